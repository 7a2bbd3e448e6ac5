package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class o5 {
    public Object d;

    public Object b;

    public Object a;

    public Object c;
}
