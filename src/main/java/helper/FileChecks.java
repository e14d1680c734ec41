/*
 * Static existence check with no instances; short-circuiting means no File is built for a null or
 * empty path.
 */
package helper;

import java.io.File;

/**
 * File helper of the thumbnail loader (SampledBitmapLoader).
 */
public final class FileChecks {
    private FileChecks() {
    }

    /** True when the path names an existing file; a null or empty path gives false. */
    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
