package app.validation;

/** Checks a form field's input and supplies the error to show when it is not valid. */
public interface Validator<T> {
    boolean isValid(T input);

    String getError(T input);
}
