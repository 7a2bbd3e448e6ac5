/*
 * Immutable holder for two values of any type, either of which may be null, compared component by
 * component.
 */
package core;

import internal.Checks;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        if (!Checks.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Hash is 31 * h(first) + h(second), with null counting as 0; hashes 2 and 5 give 67,
        // while swapping the two components usually changes the result.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as (first, second), for example (1, null).
        return "(" + this.first + ", " + this.second + ')';
    }
}
