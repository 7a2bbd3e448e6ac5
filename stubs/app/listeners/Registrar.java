package app.listeners;

/** Plain stand-in for Firebase's ComponentFactory, named by code no job reaches. */
public interface Registrar {
    Object d(H1.o_2 container);
}
