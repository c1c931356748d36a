package app.ui;

/**
 * What a tap on a row of a settings-style section does; the row's item hands the event over.
 * SectionView's click reaches it as function.Callback.call.
 */
public interface Callback extends function.Callback<Object> {
    void onEvent(Object event);

    @Override
    default void call(Object item) {
        onEvent(item);
    }
}
