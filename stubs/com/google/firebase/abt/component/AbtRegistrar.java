package com.google.firebase.abt.component;

/** Plain stand-in for Firebase's AbtRegistrar (no registry serves Firebase), named by code no job reaches. */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(H1.o_2 container) {
        return null;
    }
}
