// Stand-in for MultiDexApplication (shrunk name): an Application.
package f.t;

import android.app.Application;

public class b extends Application {
}
