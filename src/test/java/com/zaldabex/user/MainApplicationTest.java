/*
 * Robolectric tests that start the real MainApplication and check what it sets up. They cover the
 * font scale it pins, the React manager reached through app.a().i() with its bundle, module name
 * and packages, and the component name MainActivity reports. They also cover the crash dialog
 * installed as default uncaught-exception handler, the restart alarm its button schedules, DataDog
 * log lines read back from ShadowLog, and CardEncryptor's results for a valid and an unparsable
 * key. State is read through the manager's public fields, which hold what the app's host handed
 * over.
 */
package com.zaldabex.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.react.bridge.WritableNativeMap;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;
import com.zaldabex.user.datadog.DataDogModule;
import com.zaldabex.user.mqtt.MqttPackage;
import com.zaldabex.user.socket.SocketPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import h.d.n.q;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Robolectric creates the manifest's application class, so this cast holds only while
     * MainApplication is that class.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    /**
     * The test starts at fontScale 1.3, so reading 1 back shows the app reset it. Android sets
     * scaledDensity to density times fontScale, so at 1 the two are equal.
     */
    @Test
    @Config(fontScale = 1.3f)
    public void startPinsFontScaleAndMakesHost() {
        assertEquals(1f, app.getResources().getConfiguration().fontScale, 0f);
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        assertEquals(metrics.density, metrics.scaledDensity, 0f);

        // i() builds the manager on its first call from the host's getters. packages keeps the
        // host's order, and modules maps each module's getName to the module.
        q manager = app.a().i();
        assertEquals("assets://index.android.bundle", manager.jsBundleFile);
        assertEquals("index", manager.jsMainModuleName);
        assertFalse(manager.useDeveloperSupport);
        assertTrue(manager.jsiModulePackage instanceof ReanimatedJSIModulePackage);
        assertTrue(manager.packages.get(0) instanceof SocketPackage);
        assertTrue(manager.packages.get(1) instanceof MqttPackage);
        assertTrue(manager.modules.get("DataDog") instanceof DataDogModule);
    }

    @Test
    public void mainScreenStartsComponent() {
        // setup() runs onCreate, where the l_2 base class copies f0() into the manager's
        // componentName.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("ZaldaBexUser", app.a().i().componentName);
    }

    @Test
    public void crashDialogRestartsApp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The thread's exception reaches the default uncaught-exception handler. Its
        // RuntimeException has no message, so the dialog shows only the restart text.
        Thread crash = new Thread(() -> {
            throw new RuntimeException();
        });
        crash.start();
        crash.join();
        // idle() runs the tasks queued on the main looper, so a dialog posted there exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("We will need to restart the app.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Calling the handler directly with message boom shows the format: the message, a blank
        // line, then the restart text.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unexpected error occurred", shadowOf(dialog).getTitle());
        assertEquals("boom\n\nWe will need to restart the app.", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(dialog.getWindow().getAttributes().token);
        assertEquals("Restart", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        long now = System.currentTimeMillis();
        // This security manager turns System.exit into a SecurityException carrying the status, so
        // the click can be checked without stopping the JVM. checkPermission is empty, so every
        // other check passes, including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {}
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The restart alarm must be RTC and set about 100 ms after now, within 50 ms either way,
        // so 50 to 150 ms. now was read before the click.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(now + 100, alarm.triggerAtTime, 50);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TOP requires that flag but lets other flags be set too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void dataDogLogsWithAttributes() throws Exception {
        // The logger a prints the message, a space, then its attributes in insertion order to
        // android.util.Log, using its name as the tag, which is what ShadowLog records.
        DataDogModule module = (DataDogModule) app.a().i().modules.get("DataDog");
        WritableNativeMap data = new WritableNativeMap();
        data.putString("ride", "7");
        module.setDefaultAttribute("user_id", "42");
        module.dataDogLog("ride requested", data, Log.INFO);
        // The test expects the second line to lack user_id, so setDataDogLogger drops attributes
        // set earlier. It expects the null-key call to leave no entry, and a size of 2 shows
        // nothing else was logged.
        module.setDataDogLogger();
        module.setDefaultAttribute(null, "x");
        module.dataDogLog("ride ended", new WritableNativeMap(), Log.WARN);

        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("com.travee.rider");
        assertEquals(Log.INFO, lines.get(0).type);
        assertEquals("ride requested {version=2.0.30, user_id=42, app_name=Rideway, ride=7}", lines.get(0).msg);
        assertEquals("ride ended {version=2.0.30, app_name=Rideway}", lines.get(1).msg);
        assertEquals(2, lines.size());
    }

    @Test
    public void cardEncryptorResolvesStatus() throws Exception {
        // A fresh RSA pair lets the test decrypt the output of c. The public key goes in as Base64
        // X.509 bytes, and c encrypts number, cvv and expiry joined by asterisks with PKCS1
        // padding.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        WritableNativeMap params = new WritableNativeMap();
        params.putString("sdk_key", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        params.putString("card_number", "4084");
        params.putString("exp", "12/30");
        params.putString("cvv", "408");
        List<Object> results = new ArrayList<>();

        // results::add serves as the callback. Status 1 marks success, and the input params come
        // back with encryptedCardData added.
        new CardEncryptor(null, null, params, results::add).execute();
        Map<?, ?> ok = (Map<?, ?>) results.get(0);
        assertEquals(1, ok.get("paymentStatus"));
        assertEquals("4084", ok.get("card_number"));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] card = cipher.doFinal(Base64.getDecoder().decode((String) ok.get("encryptedCardData")));
        assertEquals("4084*408*12/30", new String(card));

        // With an unparsable key the test expects status 3, the params echoed back, no encrypted
        // data, and exactly one more callback.
        params.putString("sdk_key", "not a key");
        new CardEncryptor(null, null, params, results::add).execute();
        Map<?, ?> failed = (Map<?, ?>) results.get(1);
        assertEquals(2, results.size());
        assertEquals(3, failed.get("paymentStatus"));
        assertEquals("not a key", failed.get("sdk_key"));
        assertFalse(failed.containsKey("encryptedCardData"));
    }
}
