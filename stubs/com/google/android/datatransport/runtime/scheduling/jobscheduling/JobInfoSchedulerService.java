package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class JobInfoSchedulerService {
    public static Object v;
}
