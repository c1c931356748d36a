package app.widget;

/**
 * One of the component's entry-point contracts that the hand-written component implements (see
 * app.core); no caller names a member of it.
 */
public interface WidgetInjector {
}
