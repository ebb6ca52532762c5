/*
 * React Native module registered as "DataDog" that forwards logs and attributes through
 * DataDogHelper. The constructor obtains a logger from DataDogHelper.createLogger, and
 * setDataDogLogger replaces it with a new one. setDefaultAttribute then passes its pairs to
 * whichever logger is current. dataDogLog calls DataDogHelper.log statically instead of going
 * through the field.
 */
package com.zaldabex.user.datadog;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.travee.rider.R;
import com.zaldabex.user.socket.DataDogHelper;

import h.b.a.g.a;

public class DataDogModule extends ReactContextBaseJavaModule
{

    private final ReactApplicationContext reactContext;

    private a dataDogLogger;

    public DataDogModule(ReactApplicationContext reactContext) throws PackageManager.NameNotFoundException {
        super(reactContext);
        this.reactContext = reactContext;
        dataDogLogger = DataDogHelper.createLogger(reactContext);
    }

    @ReactMethod
    public void dataDogLog(String message, ReadableMap data, int level) {
        // toHashMap converts the JavaScript map to plain Java values; message and level pass
        // through unchanged.
        DataDogHelper.log(message, data.toHashMap(), level);
    }

    @Override
    public String getName() {
        return "DataDog";
    }

    @ReactMethod
    public void setDataDogLogger() throws PackageManager.NameNotFoundException {
        dataDogLogger = DataDogHelper.createLogger(reactContext);
    }

    @ReactMethod
    public void setDefaultAttribute(String key, String value) {
        // A null key or value skips only the caller's pair. The app_name string resource is passed
        // under "app_name" on every call regardless.
        if(key != null && value != null) {
            dataDogLogger.a(key, value);
        }
        dataDogLogger.a("app_name", reactContext.getString(R.string.app_name));
    }
}
