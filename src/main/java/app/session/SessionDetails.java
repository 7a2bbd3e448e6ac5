/*
 * Value object for one session id; equality goes through NullChecks.areEqual on sessionId, and
 * hashCode requires a non-null id.
 */
package app.session;

import runtime.NullChecks;

public final class SessionDetails {
    
    public final String sessionId;
    
    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails details = (SessionDetails) other;
            return NullChecks.areEqual(this.sessionId, details.sessionId);
        }
    }
    
    public final int hashCode() {
        return this.sessionId.hashCode();
    }
    
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
