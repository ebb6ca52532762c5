// Stand-in for React Native's ReactMethod.
package com.facebook.react.bridge;

public @interface ReactMethod {
}
