package com.google.android.gms.internal.measurement;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class l0_2 {
    public final java.util.ArrayList c = new java.util.ArrayList();
    public Service g;

    public void c(Runnable task) {
    }

    public interface Service {
        void registerOnMeasurementEventListener(i0_2 listener) throws android.os.RemoteException;
    }
}
