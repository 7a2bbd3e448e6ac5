/*
 * Callback that receives a single AdResult when a request finishes.
 */
package app.ads.core;

import base.AdResult;

public interface AdsResultListener {
    
    void onResult(AdResult result);
    
}
