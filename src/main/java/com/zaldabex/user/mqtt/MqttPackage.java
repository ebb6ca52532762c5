/*
 * A React package that registers no native modules: createNativeModules returns a fresh, empty
 * list on every call.
 */
package com.zaldabex.user.mqtt;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import h.d.n.u;

public class MqttPackage implements u {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
