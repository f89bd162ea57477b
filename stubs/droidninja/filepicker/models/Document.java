/*
 * Stands in for droidninja's file-picker document (the picker library is not served): a file found
 * on the device, under the member names o/DocumentListAdapter.java calls: its path
 * (CampaignStorageManager$storage$2), title (valueOf), size in bytes as text (Instrument) and type
 * (invoke).
 */
package droidninja.filepicker.models;

public class Document {
    private final String path;
    private final String title;
    private final String size;
    private final FileType fileType;

    public Document(String path, String title, String size, FileType fileType) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.fileType = fileType;
    }

    public String CampaignStorageManager$storage$2() {
        return path;
    }

    public String valueOf() {
        return title;
    }

    public String Instrument() {
        return size;
    }

    public FileType invoke() {
        return fileType;
    }
}
