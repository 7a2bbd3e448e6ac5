package com.google.firebase.datatransport;

/** Plain stand-in for Firebase's TransportRegistrar (no registry serves Firebase), named by code no job reaches. */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(H1.o_2 container) {
        return null;
    }

    public static Object b(H1.o_2 container) {
        return null;
    }

    public static Object c(H1.o_2 container) {
        return null;
    }
}
