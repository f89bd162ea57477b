package o;

import java.io.File;

/**
 * Where a session's metadata files live: one folder per session under the root folder.
 */
public class MetadataFileStore {
    private final File root;

    public MetadataFileStore(File root) {
        this.root = root;
    }

    /** The named file in the session's folder; the folder is made when missing. */
    public File sessionFile(String sessionId, String name) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
