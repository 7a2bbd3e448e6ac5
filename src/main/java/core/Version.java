/*
 * Holds one version constant, compared and hashed by its integer code and printed in dotted form.
 */
package core;

import internal.Checks;

import ranges.IntSpan;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int code;

    public Version() {
        // Checks that each component, 1, 9 and 22, lies within 0..255 with step 1, and throws
        // IllegalArgumentException if one does not.
        if (!(new IntSpan(0, 255, 1).contains(1) && new IntSpan(0, 255, 1).contains(9) && new IntSpan(0, 255, 1).contains(22))) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.22".toString());
        }
        this.code = 67862;
    }

    @Override
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        Checks.checkParameter(other, "other");
        // Plain subtraction of the codes: negative, zero or positive as this code is lower than,
        // equal to or higher than the other.
        return this.code - other.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        return this.code == version.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "1.9.22";
    }
}
