/*
 * Wraps a Throwable as a failed outcome value that compares with Checks.areEqual and hashes by the
 * wrapped exception, so two wrappers of the same exception are equal; Result.exceptionOrNull
 * unwraps it.
 */
package core;

import internal.Checks;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Checks.checkParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Failure) && Checks.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
