package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class s4_2 {
    public Object u0() {
        return null;
    }

    public Attestation s0() {
        return new Attestation();
    }

    public Object t0() {
        return null;
    }

    public long i0() {
        return 0;
    }

    public Object f0() {
        return null;
    }

    public static class Attestation {
        public Object w() {
            return null;
        }

        public Object y() {
            return null;
        }

        public Object z() {
            return null;
        }
    }
}
