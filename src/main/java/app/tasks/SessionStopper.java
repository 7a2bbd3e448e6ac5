/*
 * Sets the owner's stopRequested flag while holding the owner's lock, then calls update after
 * releasing it.
 */
package app.tasks;

public final class SessionStopper {
    public final Session owner;
    public SessionStopper(Session owner) {
        this.owner = owner;
    }

    public final void stop() {
        synchronized (this.owner) {
            this.owner.stopRequested = true;
        }
        this.owner.update();
    }
}
