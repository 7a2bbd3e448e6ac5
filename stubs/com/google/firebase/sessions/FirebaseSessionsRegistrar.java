package com.google.firebase.sessions;

/** Plain stand-in for Firebase's FirebaseSessionsRegistrar (no registry serves Firebase), named by code no job reaches. */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(H1.o_2 container) {
        return null;
    }

    public static Object b(H1.o_2 container) {
        return null;
    }
}
