package errors;

/** Stand-in for the User Messaging Platform's FormError: an error code and its message. */
public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
