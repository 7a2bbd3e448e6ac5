package androidx.lifecycle;

/** Stand-in for the code's shrunk name of androidx.lifecycle.ViewModel. */
public abstract class P_2 extends ViewModel {
}
