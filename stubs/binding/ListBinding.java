package binding;

import callbacks.AdCallback;

/** Plain stand-in for an internal type of androidx.dynamicanimation, named by code that no job reaches. */
public class ListBinding {
    public Object owner;

    public ListBinding(AdCallback p0) {
    }

    public Object frameCallback;

    public Object choreographer;
}
