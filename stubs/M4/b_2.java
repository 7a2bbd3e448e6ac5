package M4;

/** Plain stand-in for Play services' Tasks (shrunk name), named by code no job reaches. */
public final class b_2 {
    private b_2() {
    }

    public static w2.n_2 s(Object result) {
        return new w2.n_2();
    }
}
