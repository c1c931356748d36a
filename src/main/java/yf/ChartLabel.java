package yf;

/** The free-trial label of the introductory-price chart: a title and value, or none. */
public abstract class ChartLabel {

    /** No free trial: the chart hides its trial segment. */
    public static final class Empty extends ChartLabel {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Text extends ChartLabel {
        public final String title;
        public final String value;

        public Text(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
