/*
 * Stands in for droidninja's file-picker file type (the picker library is not served): a titled
 * kind of document with its extensions and icon; $values is its title and Instrument() its icon,
 * under the names o/DocumentListAdapter.java calls.
 */
package droidninja.filepicker.models;

public class FileType {
    public final String $values;
    public final String[] extensions;
    private final int drawable;

    public FileType(String title, String[] extensions, int drawable) {
        this.$values = title;
        this.extensions = extensions;
        this.drawable = drawable;
    }

    public int Instrument() {
        return drawable;
    }
}
