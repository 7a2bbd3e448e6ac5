package w2;

/** Plain stand-in for Play services' Task (shrunk name), named by code no job reaches. */
public class n_2 {
}
