package forms;

/**
 * One item of a form list: the value it stands for, which a Callback turns into its label.
 */
public class FormItem {
    public final Object key;

    public FormItem(Object key) {
        this.key = key;
    }
}
