package o3;

/** Plain stand-in for a shrunk library callback interface, named by code no job reaches. */
public interface c_2 {
}
