// Stand-in for React Native's ReactPackage (shrunk name).
package h.d.n;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface u {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
