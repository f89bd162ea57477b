package o;

/** A check on one form field's value of type T, with the message shown when it fails. */
public abstract class FieldValidation<T> {
    private final String errorMsg;

    protected FieldValidation(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public abstract boolean hasError();

    public String getErrorMsg() {
        return this.errorMsg;
    }
}
