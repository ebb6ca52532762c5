/*
 * Keeps one shared logger. createLogger names it after the package, tags it with the installed
 * versionName, stores it in a static field and returns it. log forwards to that field, so
 * createLogger must run first.
 */
package com.zaldabex.user.socket;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Map;

import h.b.a.g.a;

public class DataDogHelper {

    private static a logger;

    public static a createLogger(ReactApplicationContext reactContext) throws PackageManager.NameNotFoundException {
        String packageName = reactContext.getPackageName();
        a newLogger = new a(packageName);
        newLogger.a("version", reactContext.getPackageManager().getPackageInfo(packageName, 0).versionName);
        logger = newLogger;
        return newLogger;
    }

    public static void log(String message, Map<String, Object> attributes, int level) {
        logger.log(level, message, attributes);
    }
}
