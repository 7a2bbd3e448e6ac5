package consent;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentException {
    public ConsentException(int p0, String p1, SocketTimeoutException p2) {
    }

    public ConsentException(int p0, String p1, IOException p2) {
    }

    public ConsentException(String p0, int p1) {
    }

    public <T> T toFormError() {
        return null;
    }
}
