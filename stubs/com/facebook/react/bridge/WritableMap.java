// Stand-in for React Native's WritableMap.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void merge(ReadableMap source);

    void putInt(String key, int value);

    void putString(String key, String value);
}
