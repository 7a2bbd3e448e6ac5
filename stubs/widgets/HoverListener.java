package widgets;

import tasks.PendingTask;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface HoverListener {
    public int getEndPadding();

    public int getViewStartOffset(android.view.View view);

    public Object get();

    public int getStartPadding();

    public int getViewEndOffset(android.view.View view);

    public Object mapResults(tasks.PendingTask pendingTask);

    public PendingTask buildReportTask(Object obj);
}
