/*
 * Adapts a form save callback to a single field: it picks that field's text out of the saved value
 * map and forwards it to a typed receiver. Mode 0 converts the text to a double; any other mode
 * forwards the string unchanged.
 */
package app.dialog2;

import java.util.HashMap;

import net.valnetra.buildo.ui.common.FragmentArgs;

import callbacks.Receiver;

public final class FieldValueCallback implements Receiver {
    public final int mode;
    public final FragmentArgs field;
    public final Receiver callback;

    public FieldValueCallback(FragmentArgs field, Receiver callback, int mode) {
        this.mode = mode;
        this.field = field;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public final void receive(Object data0) {
        switch (mode) {
            case 0 -> {
                FragmentArgs field = this.field;
                Receiver<Double> callback = this.callback;
                HashMap<FragmentArgs, String> data = (HashMap<FragmentArgs, String>) data0;
                String value = data.get(field);
                // Nothing is sent when the callback or the value is null; text that does not
                // parse, such as "abc", yields 0.0, while " 2.5 " gives 2.5 because parseDouble
                // trims surrounding whitespace.
                if (callback != null && value != null) {
                    double valueDouble = 0.0;
                    try {
                        valueDouble = Double.parseDouble(value);
                    } catch (NumberFormatException ignored) {
                        // Do nothing
                    }
                    callback.receive(valueDouble);
                }
            }
            default -> {
                FragmentArgs field = this.field;
                Receiver<String> callback = this.callback;
                HashMap<FragmentArgs, String> data = (HashMap<FragmentArgs, String>) data0;
                String value = data.get(field);
                // Unlike mode 0, a missing value is forwarded as null.
                if (callback != null) {
                    callback.receive(value);
                }
            }
        }
    }
}
