package a4;

/** Plain stand-in for a shrunk library type, named by code no job reaches. */
public class l_2 {
}
