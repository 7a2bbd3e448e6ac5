/*
 * Holds a single static int array that other code can read.
 */
package app.shopping.ui;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130969223, 2130969462, 2130969463, 2130969609};
}
