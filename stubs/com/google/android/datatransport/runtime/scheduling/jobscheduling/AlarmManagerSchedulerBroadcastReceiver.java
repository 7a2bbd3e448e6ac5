package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Plain stand-in for a Firebase datatransport receiver, named by code that no job reaches. */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
