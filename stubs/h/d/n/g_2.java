// Stand-in for React Native's PackageList (shrunk name): no native package is linked here.
package h.d.n;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public g_2(t host) {
    }

    public List<u> c() {
        return new ArrayList<>();
    }
}
