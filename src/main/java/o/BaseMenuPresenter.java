/*
 * Guesses MIME types for files and content URIs from the extension of their name, falling back to
 * a generic binary type. It also locates files in the public Downloads folder and shares them
 * through a `FileProvider`. Both `getMimeType` overloads follow one path: extension via
 * `getExtension`, lookup in Android's `MimeTypeMap`, then a manual check for common image endings.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class BaseMenuPresenter {
    public static boolean isImage(File file) {
        String mimeType = getMimeType(file);
        return mimeType != null && mimeType.contains("image/");
    }

    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int lastDot = fileName.lastIndexOf(".");
        // The dot is kept: "photo.JPG" gives ".JPG", a name without a dot gives "", and `null`
        // gives `null`.
        return lastDot >= 0 ? fileName.substring(lastDot) : "";
    }

    public static String getMimeType(File file) {
        String extension = getExtension(file.getName());
        // An empty extension short-circuits to application/octet-stream before any lookup.
        if (extension.length() <= 0) {
            return "application/octet-stream";
        }
        // `substring(1)` drops the leading dot, because `MimeTypeMap` expects a bare extension.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        if (mimeTypeFromExtension != null) {
            return mimeTypeFromExtension;
        }
        try {
            // This is the fallback when the map has no entry. Names ending in jpg, png or jpeg, in
            // any case, become image/ plus the extension as written; for example "scan.JPG" gives
            // ".JPG" and then "image/JPG". Other names return `null`.
            for (String imageExtension : new String[]{"jpg", "png", "jpeg"}) {
                if (file.getName().toLowerCase().endsWith(imageExtension)) {
                    return "image/" + file.getName().substring(file.getName().lastIndexOf(".")).replace(".", "");
                }
            }
            return mimeTypeFromExtension;
        } catch (Exception ignored) {
            return mimeTypeFromExtension;
        }
    }

    public static String getMimeType(Context context, Uri uri) {
        String displayName;
        Cursor cursor = context.getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Reads the `_display_name` column. When that column is missing,
                    // `getColumnIndex` gives -1, and `max` falls back to column 0.
                    displayName = cursor.getString(Math.max(cursor.getColumnIndex("_display_name"), 0));
                } else {
                    displayName = "";
                }
            } catch (Throwable e) {
                // Closing here and after the block ensures the cursor is released on both the
                // failure and the success path.
                cursor.close();
                throw e;
            }
            cursor.close();
        } else {
            displayName = "";
        }
        String extension = getExtension(displayName);
        // An empty cursor or a `null` query result leaves the name as "", which maps to
        // application/octet-stream.
        if (extension == null || extension.length() <= 0) {
            return "application/octet-stream";
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        if (mimeTypeFromExtension != null) {
            return mimeTypeFromExtension;
        }
        try {
            for (String imageExtension : new String[]{"jpg", "png", "jpeg"}) {
                if (displayName.toLowerCase().endsWith(imageExtension)) {
                    return "image/" + displayName.substring(displayName.lastIndexOf(".")).replace(".", "");
                }
            }
            return mimeTypeFromExtension;
        } catch (Exception ignored) {
            return mimeTypeFromExtension;
        }
    }

    public static File findInDownloads(String fileName) {
        // The path is the external storage root plus the standard Downloads directory name. It
        // returns `null` when no file of that name exists there.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS, fileName);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority string must match a `FileProvider` declared for the app, otherwise
        // `getUriForFile` throws `IllegalArgumentException`.
        return FileProvider.getUriForFile(context, "com.app.dream11Pro.provider", file);
    }
}
