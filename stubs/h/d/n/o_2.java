// Stand-in for React Native's ReactApplication (shrunk name).
package h.d.n;

public interface o_2 {
    t a();
}
