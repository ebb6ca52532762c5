// Stand-in for React Native's ReactActivity (shrunk name).
package h.d.n;

import android.app.Activity;
import android.os.Bundle;

public abstract class l_2 extends Activity {
    protected abstract String f0();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only records the name, whereas ReactActivity starts that component in a root view.
        super.onCreate(savedInstanceState);
        ((o_2) getApplication()).a().i().componentName = f0();
    }
}
