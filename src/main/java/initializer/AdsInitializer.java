package initializer;

/** The start-up step of the adverts, which the consent check expects to be there. */
public final class AdsInitializer {
}
