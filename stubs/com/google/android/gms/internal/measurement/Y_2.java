package com.google.android.gms.internal.measurement;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class Y_2 implements Runnable {
    public Y_2(l0_2 api, i0_2 wrapper, int kind) {
    }

    @Override
    public void run() {
    }
}
