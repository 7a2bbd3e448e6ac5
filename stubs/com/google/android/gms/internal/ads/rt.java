package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class rt {
    public Object a;

    public Object c;

    public Object b;
}
