// Stand-in for React Native's JSIModulePackage.
package com.facebook.react.bridge;

public interface JSIModulePackage {
}
