package app.listeners;

/**
 * Receives the value a text dialog returns (ActionDispatcher stores it as the company name).
 */
public interface Receiver {
    void updateCompanyName(Object value);
}
