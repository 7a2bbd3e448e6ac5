package com.google.android.gms.internal.measurement;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class i0_2 {
    public i0_2(listeners.MeasurementListener listener) {
    }
}
