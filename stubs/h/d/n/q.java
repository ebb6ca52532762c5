// Stand-in for React Native's ReactInstanceManager (shrunk name): runs no JavaScript.
package h.d.n;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class q {
    public final String jsBundleFile;
    public final boolean useDeveloperSupport;
    public final JSIModulePackage jsiModulePackage;
    public final String jsMainModuleName;
    public final List<u> packages;
    public final Map<String, NativeModule> modules = new HashMap<>();
    public String componentName;

    q(Application application, t host) {
        jsBundleFile = host.d();
        useDeveloperSupport = host.l();
        jsiModulePackage = host.e();
        jsMainModuleName = host.f();
        packages = host.h();
        ReactApplicationContext reactContext = new ReactApplicationContext(application);
        // Modules are built eagerly here, a later same-named module replacing the earlier one;
        // React Native builds them when its context starts.
        for (u reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }
}
