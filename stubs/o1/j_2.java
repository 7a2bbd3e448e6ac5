package o1;

import f.c_2;

import f.c_2;

import f.c_2;

import f.c_2;

import f.c_2;

import f.c_2;

import f.c_2;

import f.c_2;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class j_2 {
    public <T> T b(c_2 p0) {
        return null;
    }
}
