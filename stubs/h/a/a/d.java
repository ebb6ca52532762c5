// Stand-in for the payment SDK's card (shrunk name).
package h.a.a;

public class d {
    final String number;
    final String exp;
    final String cvv;

    public d(String number, String exp, String cvv) {
        this.number = number;
        this.exp = exp;
        this.cvv = cvv;
    }
}
