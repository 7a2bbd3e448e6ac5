package w2;

/** Plain stand-in for Play services' SuccessContinuation (shrunk name), named by code no job reaches. */
public interface g {
    n_2 o(Object result);
}
