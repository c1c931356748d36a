// Stands in for a purchase analytics wrapper under a made-up name: clickStats counts the buy
// button's clicks and keeps the last one (LocalDateTime.MIN while it was never clicked), which the
// entitlement event's parameters report.
package analytics;

import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicReference;

public class PurchaseAnalytics {
    public final ClickStats clickStats = new ClickStats();

    public static final class ClickStats {
        public final AtomicReference<Long> clickCount = new AtomicReference<>(0L);
        public final AtomicReference<LocalDateTime> lastClick = new AtomicReference<>(LocalDateTime.MIN);
    }
}
