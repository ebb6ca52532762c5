// Stand-in for MultiDex (shrunk name): install has nothing to do on API 21 and later.
package f.t;

import android.content.Context;

public class a {
    public static void l(Context context) {
    }
}
