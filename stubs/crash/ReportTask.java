package crash;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

import app.holders.ItemEditHolder;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ReportTask {
    public ReportTask(CrashReporter p0, long p1, Throwable p2, Thread p3, ItemEditHolder p4) {
    }
}
