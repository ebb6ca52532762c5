// Stand-in for React Native's ReactNativeHost (shrunk name).
package h.d.n;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

public abstract class t {
    private final Application application;
    private q instanceManager;

    protected t(Application application) {
        this.application = application;
    }

    public synchronized q i() {
        if (instanceManager == null) {
            instanceManager = new q(application, this);
        }
        return instanceManager;
    }

    /**
     * These are abstract here, while React Native's host gives d, e and f default bodies.
     */
    protected abstract String d();

    public abstract boolean l();

    protected abstract JSIModulePackage e();

    protected abstract List<u> h();

    protected abstract String f();
}
