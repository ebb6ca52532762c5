// Stand-in for the DataDog Logger (shrunk name): writes to android.util.Log.
package h.b.a.g;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Prints entries only to logcat; the Datadog Logger also sends them to Datadog.
 */
public class a {
    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public a(String name) {
        this.name = name;
    }

    public void a(String key, String value) {
        attributes.put(key, value);
    }

    public void log(int priority, String message, Map<String, Object> callAttributes) {
        Map<String, Object> all = new LinkedHashMap<>(attributes);
        all.putAll(callAttributes);
        Log.println(priority, name, message + " " + all);
    }
}
