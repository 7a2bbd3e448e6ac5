package advert;

/** Stand-in for Google Mobile Ads' AdRequest: a request with no targeting. */
public final class AdRequest {
}
