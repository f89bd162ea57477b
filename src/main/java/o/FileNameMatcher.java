package o;

import java.util.Locale;

import droidninja.filepicker.models.FileType;

/** Supported file names: those whose extension is one of the file picker's file types (case ignored). */
public final class FileNameMatcher {
    private FileNameMatcher() {
    }

    public static boolean matches(String name) {
        if (name == null) {
            return false;
        }
        String extension = FileUtils.getExtension(name);
        if (extension.isEmpty()) {
            return false;
        }
        String bare = extension.substring(1).toLowerCase(Locale.ROOT);
        for (FileType type : FilePickerManager.getInstance().getFileTypes()) {
            for (String allowed : type.extensions) {
                if (bare.equals(allowed.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }
}
