package com.google.android.material.timepicker;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class e_2 {
    public void m() {
    }
}
