// Stand-in for the Myket billing client (ir.myket.billingclient): not served by any registry here; only the members this app calls.
package ir.myket.billingclient.util;

/** What the store reports as owned: here never a purchase. */
public class Inventory {
}
