/*
 * Supplies a single native module, DataDogModule. Its constructor throws the checked
 * NameNotFoundException, which createNativeModules cannot declare, so the exception is rethrown
 * wrapped in an unchecked IllegalStateException.
 */
package com.zaldabex.user.socket;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zaldabex.user.datadog.DataDogModule;

import java.util.ArrayList;
import java.util.List;

import h.d.n.u;

public class SocketPackage implements u {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        try {
            modules.add(new DataDogModule(reactContext));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return modules;
    }
}
