package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus: the stand-in has no adapters to report. */
public final class InitializationStatus {
}
