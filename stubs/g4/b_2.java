// Stands in for Play Billing's listener types under their obfuscated name: a_2 is
// PurchasesUpdatedListener, a gets the result of a purchase flow and the purchases it updated.
package g4;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void a(m2.d_2 billingResult, List purchases);
    }
}
