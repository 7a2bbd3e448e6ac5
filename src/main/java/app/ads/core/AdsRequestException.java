/*
 * Checked exception that carries a Status; its message is v, a colon, and w, with empty text used
 * when w is null.
 */
package app.ads.core;

import com.google.android.gms.common.api.Status;

public class AdsRequestException extends Exception {
    
    public final Status status;
    
    public AdsRequestException(Status status) {
        super(status.v + ": " + (status.w == null ? "" : status.w));
        this.status = status;
    }
    
}
