package usermeta;

/** Plain stand-in for Crashlytics' FileStore, named by code no job reaches. */
public class FileStore {
    /** The files' root. */
    public static final class Root {
        /**
         * Ignores sessionId, unlike Crashlytics' FileStore, which puts the file in that session's
         * directory.
         */
        public java.io.File getSessionFile(String sessionId, String name) {
            return new java.io.File(name);
        }
    }

    public static final java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;
    public Root root;

    public void writeKeyValues(String sessionId, java.util.Map data, boolean isInternal) {
    }

    public void writeKeyList(String sessionId, java.util.List data) {
    }
}
