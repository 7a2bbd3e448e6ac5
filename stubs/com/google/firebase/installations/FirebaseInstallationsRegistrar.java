package com.google.firebase.installations;

/** Plain stand-in for Firebase's FirebaseInstallationsRegistrar (no registry serves Firebase), named by code no job reaches. */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(H1.o_2 container) {
        return null;
    }
}
