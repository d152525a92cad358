// Stand-in for the Myket billing client (ir.myket.billingclient): not served by any registry here; only the members this app calls.
package ir.myket.billingclient.util;

public class Purchase {
    private final String orderId;
    private final String token;

    public Purchase(String orderId, String token) {
        this.orderId = orderId;
        this.token = token;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }
}
