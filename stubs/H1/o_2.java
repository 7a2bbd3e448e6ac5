package H1;

import java.util.Set;

/** Plain stand-in for Firebase's ComponentContainer (shrunk name), named by code no job reaches. */
public abstract class o_2 {
    public Object w;

    public abstract Set G(Class type);
}
