package viewmodel;

import app.importing.ImportViewModel;
import tasks.TaskAction;

/** Hands the end of an import, on the main thread, to the import screen's result handler. */
public final class ImportCompletion implements Runnable {
    public final ImportViewModel model;
    public final TaskAction action;
    public final boolean imported;

    public ImportCompletion(ImportViewModel model, TaskAction action, boolean imported) {
        this.model = model;
        this.action = action;
        this.imported = imported;
    }

    @Override
    public void run() {
        // action must be a TaskAction of kind 5, because complete casts its target to the import
        // screen.
        action.complete(imported);
    }
}
