package F0;

/** Plain stand-in for androidx.transition's TransitionNotification (shrunk name), named by code no job reaches. */
public interface m_2 {
    void a(l_2 listener, n_2 transition);
}
