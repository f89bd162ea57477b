package o;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/**
 * Kotlin's file extensions (kotlin.io.FilesKt) under the name the tree calls.
 */
public final class TableLayoutBindingAdapter {

    private TableLayoutBindingAdapter() {
    }

    /** The file's name without its extension. */
    public static String $values(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** The file's text; bit 1 of mask means the default charset (UTF-8). */
    public static String readText(File file, Charset charset, int mask) {
        return FilesKt.readText(file, (mask & 1) != 0 ? kotlin.text.Charsets.UTF_8 : charset);
    }
}
