/*
 * Unchecked exception for a required Feature that is absent; its message is "Missing " followed by
 * the feature's string form.
 */
package app.ads.core;

import base.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    
    public final Feature feature;
    
    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }
    
    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
    
}
