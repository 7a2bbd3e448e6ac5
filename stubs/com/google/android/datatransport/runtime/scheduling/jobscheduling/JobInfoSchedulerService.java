package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Plain stand-in for a Firebase datatransport scheduler service, named by code that no job reaches. */
public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int v;

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return false;
    }
}
