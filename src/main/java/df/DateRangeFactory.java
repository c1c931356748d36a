package df;

/** Singleton the date-range mapping lambdas are created on; it holds no state. */
public final class DateRangeFactory {
    public static final DateRangeFactory INSTANCE = new DateRangeFactory();
}
