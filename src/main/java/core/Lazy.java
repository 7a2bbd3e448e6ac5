/*
 * Computes a value once on first access, using double-checked locking: the volatile value holds
 * the Uninitialized marker until the producer runs under the lock, after which the result is
 * published and the initializer dropped so it is no longer referenced.
 */
package core;

import functions.Producer;

import internal.Checks;
import internal.FunctionBase;

import java.io.Serializable;

public final class Lazy implements Serializable {
    public FunctionBase initializer;
    public volatile Object value;
    public final Object lock;

    public Lazy(Producer producer) {
        this.initializer = (FunctionBase) producer;
        this.value = Uninitialized.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object current = this.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        // Fast path without locking; it works because value is volatile and is written only once
        // the result is ready.
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                FunctionBase init = this.initializer;
                Checks.checkNotNull(init);
                // If produce throws, value keeps the marker and initializer is kept, so the next
                // call tries again.
                result = ((Producer) init).produce();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Reports the value only once it has been computed and never runs the producer itself.
        if (this.value != Uninitialized.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
