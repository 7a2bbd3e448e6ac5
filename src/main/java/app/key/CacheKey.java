package app.key;

import util.ObjectUtils;

import java.util.Arrays;

/**
 * Immutable key whose hash is computed once in the constructor; equals compares the same three
 * fields that the hash covers.
 */
public final class CacheKey {
    public final String adUnitId;
    public final adconfig.AdUnitConfig configKey;
    public final int hash;
    public final app.ads.core.RequestKeyPart requestKey;

    public CacheKey(adconfig.AdUnitConfig appKey, app.ads.core.RequestKeyPart purpose, String placementId) {
        this.configKey = appKey;
        this.requestKey = purpose;
        this.adUnitId = placementId;
        // Null fields are allowed, because Arrays.hashCode treats null as 0.
        this.hash = Arrays.hashCode(new Object[]{appKey, purpose, placementId});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey adPlacement = (CacheKey) obj;
        return ObjectUtils.equal(this.configKey, adPlacement.configKey) && ObjectUtils.equal(this.requestKey, adPlacement.requestKey) && ObjectUtils.equal(this.adUnitId, adPlacement.adUnitId);
    }

    public final int hashCode() {
        return this.hash;
    }
}
