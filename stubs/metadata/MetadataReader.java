package metadata;

import java.nio.MappedByteBuffer;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class MetadataReader {
    public static <T> T create(MappedByteBuffer p0) {
        return null;
    }
}
