package advert;

/** Stand-in for Google Mobile Ads' AdListener: the events of one ad view. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
