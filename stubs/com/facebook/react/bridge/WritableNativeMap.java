// Stand-in for React Native's WritableNativeMap, a Java map instead of native code.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Unlike React Native's native-backed map, this one is a java.util.Map.
 */
public class WritableNativeMap extends HashMap<String, Object> implements WritableMap {
    @Override
    public String getString(String name) {
        return (String) get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(this);
    }

    @Override
    public void merge(ReadableMap source) {
        putAll(source.toHashMap());
    }

    @Override
    public void putInt(String key, int value) {
        put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }
}
