package F0;

/** Plain stand-in for androidx.transition's Transition (shrunk name), named by code no job reaches. */
public class n_2 {
}
