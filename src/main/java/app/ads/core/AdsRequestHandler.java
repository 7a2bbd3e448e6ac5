/*
 * Describes a connectable ads request client: connection control and state queries, its endpoint,
 * minimum version and features, scope and permission handling, and the PendingRequest callback and
 * AdEventListener it reports to.
 */
package app.ads.core;

import java.util.Set;

import base.Feature;
import app.requests.PendingRequest;
import requests.AdEventListener;
import requests.RequestContext;

public interface AdsRequestHandler {

    boolean isReady();

    String getEndpointUrl();

    boolean isConnecting();

    int getMinVersion();

    Feature[] getFeatures();

    void disconnect();

    boolean isConnected();

    void connect();

    void closeWithReason(String reason);

    void setCallback(PendingRequest request);

    Set getScopes();

    void requestPermissions(RequestContext context, Set scopes);

    void setListener(AdEventListener listener);

}
