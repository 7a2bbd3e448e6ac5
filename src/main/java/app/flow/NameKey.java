/*
 * Key that is compared by name alone; equals and hashCode both depend only on name, and hashCode
 * requires a non-null name.
 */
package app.flow;

import runtime.NullChecks;

public final class NameKey {
    
    public final String name;
    
    public NameKey(String name) {
        this.name = name;
    }
    
    public final boolean equals(Object other) {
        return other instanceof NameKey &&
                NullChecks.areEqual(this.name, ((NameKey) other).name);
    }
    
    public final int hashCode() {
        return this.name.hashCode();
    }
    
    public final String toString() {
        return this.name;
    }
    
}
