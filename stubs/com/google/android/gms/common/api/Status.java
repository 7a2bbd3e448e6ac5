package com.google.android.gms.common.api;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches: a status code and message. */
public class Status {
    public int v;
    public String w;
}
