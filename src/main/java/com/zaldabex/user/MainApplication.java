/*
 * Application class that sets up the React Native runtime and app-wide crash handling. One
 * anonymous t subclass is kept in a field and returned by a(). It supplies CodePush.i(), the DEBUG
 * flag, a Reanimated JSI package, the package list with socket and MQTT packages appended, and the
 * name "index". onCreate pins the font scale to 1, initializes SoLoader and installs a native
 * exception handler. That handler shows a restart dialog on currentActivity, which MainActivity
 * sets on each resume.
 */
package com.zaldabex.user;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.soloader.SoLoader;
import com.masteratul.exceptionhandler.NativeExceptionHandlerIfc;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule;
import com.microsoft.codepush.react.CodePush;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;
import com.zaldabex.user.mqtt.MqttPackage;
import com.zaldabex.user.socket.SocketPackage;

import f.t.b;

import h.d.n.g_2;
import h.d.n.o_2;
import h.d.n.q;
import h.d.n.t;
import h.d.n.u;

import java.util.List;

public class MainApplication extends b implements o_2 {

    /**
     * Holds the most recently resumed MainActivity; the crash handler builds and shows its dialog
     * through it.
     */
    Activity currentActivity;

    private static void initReactInstance(Context context, q reactInstanceManager) {
    }

    private final t reactNativeHost =
            new t(this) {
                @Override
                protected String d() {
                    return CodePush.i();
                }

                @Override
                public boolean l() {
                    return BuildConfig.DEBUG;
                }

                @Override
                protected JSIModulePackage e() {
                    return new ReanimatedJSIModulePackage();
                }

                @Override
                protected List<u> h() {
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    List<u> packages = new g_2(this).c();
                    // The socket and MQTT packages go after the entries from g_2. Each call to h()
                    // appends fresh instances to a newly built list.
                    packages.add(new SocketPackage());
                    packages.add(new MqttPackage());
                    return packages;
                }

                @Override
                protected String f() {
                    return "index";
                }
            };

    @Override
    public t a() {
        return reactNativeHost;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        f.t.a.l(this);
    }

    /**
     * Because fontScale is forced to 1 before scaledDensity is computed, scaledDensity ends up
     * equal to density. For example, a density of 2.75 gives a scaledDensity of 2.75, whatever the
     * user's font-size setting.
     */
    public void resetFontScale(Configuration configuration) {
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // getMetrics overwrites the metrics with the default display's values before scaledDensity
        // is recomputed from them.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first in onCreate, before SoLoader and React setup, so the resources already carry
        // the fixed font scale.
        resetFontScale(getResources().getConfiguration());

        SoLoader.init(this, /* native exopackage */ false);
        initReactInstance(this, a().i());

        ReactNativeExceptionHandlerModule.setNativeExceptionHandler(new NativeExceptionHandlerIfc() {
            @Override
            public void handleNativeException(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
                // A throwable with the message "boom" gives "boom\n\nWe will need to restart the
                // app."; a null throwable or null message leaves only the fixed sentence.
                final String exception = throwable != null && throwable.getMessage() != null ? throwable.getMessage() + "\n\n" : "";
                final String errorMsg = exception + "We will need to restart the app.";

                // Relies on currentActivity having been set by MainActivity.onResume; it refers to
                // whichever activity resumed last.
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                builder.p("Unexpected error occurred");
                builder.h(errorMsg);
                builder.d(false);
                builder.m("Restart", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Schedules the app's launch intent to fire 100 ms later through
                        // AlarmManager, then ends the process. Any exception while scheduling is
                        // swallowed, so the exit still happens.
                        try {
                            PackageManager packageManager = MainApplication.this.getPackageManager();
                            if (packageManager != null) {
                                Intent intent = packageManager.getLaunchIntentForPackage(MainApplication.this.getPackageName());
                                if(intent != null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // On API 23 and up the flags are UPDATE_CURRENT plus
                                    // IMMUTABLE, and below that CANCEL_CURRENT. The request code
                                    // 654311 identifies this PendingIntent.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(MainApplication.this, 654311, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
                                    ((AlarmManager)MainApplication.this.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                                }
                            }
                        } catch(Exception ign) {
                            // Ignore
                        }
                        // Runs whether or not scheduling succeeded; the relaunch depends on the
                        // alarm set above.
                        System.exit(0);
                    }
                });
                // The handler receives the failing thread, which need not be the UI thread, so
                // showing the dialog is posted to the activity's UI thread.
                currentActivity.runOnUiThread(() -> builder.a().show());
            }
        });

    }
}
