package advert;

/** Stand-in for Google Mobile Ads' LoadAdError: the error code and its message. */
public final class AdError {
    public static final int INVALID_REQUEST = 1;
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
