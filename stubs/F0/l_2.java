package F0;

/** Plain stand-in for androidx.transition's TransitionListener (shrunk name), named by code no job reaches. */
public interface l_2 {
    void g(n_2 transition);

    void f(n_2 transition);

    void e(n_2 transition);

    void a();

    void c();
}
