/*
 * Pairs a SessionMutex with an optional Subscriber, and compares and hashes by both. Because
 * subscriber can be changed, changing it after the object is put in a hash set or map changes its
 * hash.
 */
package app.session;

import locks.SessionMutex;

import runtime.NullChecks;

import subscribers.Subscriber;

public final class Dependency {

    public Subscriber subscriber;
    public final SessionMutex mutex;

    public Dependency(SessionMutex mutex) {
        this.mutex = mutex;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency dependency = (Dependency) other;
                if (!this.mutex.equals(dependency.mutex) || !NullChecks.areEqual(this.subscriber, dependency.subscriber)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        int mutexHash = this.mutex.hashCode();
        Subscriber subscriber = this.subscriber;
        // Example: a mutex hash of 2 with no subscriber gives 31 * 2 + 0 = 62.
        int base = 31 * mutexHash;
        int hash;
        if (subscriber == null) {
            hash = 0;
        } else {
            hash = subscriber.hashCode();
        }
        hash += base;
        return hash;
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
