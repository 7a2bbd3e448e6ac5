package com.google.android.gms.common.api;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class Status {
    public Object code;

    public Object v;

    public Object w;
}
