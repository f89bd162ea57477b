/*
 * Stands in for droidninja's photo folder (the picker library is not served): a folder of media on
 * the device, under the member names o/FolderAdapter.java calls: its cover photo's path (valueOf),
 * its name (ag$a) and the paths of its media (InstrumentAction).
 */
package droidninja.filepicker.models;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory {
    private final String name;
    private final List<String> mediaPaths = new ArrayList<>();

    public PhotoDirectory(String name) {
        this.name = name;
    }

    public void addMedia(String path) {
        mediaPaths.add(path);
    }

    /** The first media file's path, or null while the folder is empty. */
    public String valueOf() {
        return mediaPaths.isEmpty() ? null : mediaPaths.get(0);
    }

    public String ag$a() {
        return name;
    }

    public List<String> InstrumentAction() {
        return mediaPaths;
    }
}
