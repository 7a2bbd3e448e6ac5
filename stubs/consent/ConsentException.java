package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public errors.FormError toFormError() {
        return new errors.FormError(code, getMessage());
    }
}
