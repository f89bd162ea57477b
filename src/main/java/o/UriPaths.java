/*
 * Resolves an Android Uri to a filesystem path string when it can. getPath picks a route by Uri
 * kind: external-storage documents are mapped onto the primary storage root, download and media
 * documents are looked up through getDataColumn, plain content URIs are queried directly and file
 * URIs return their own path. getDataColumn reads the "_data" column of the first row and closes
 * its cursor whether the query succeeds, finds nothing or throws. Every case not matched falls
 * through to null.
 */
package o;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPaths {
    public static String getPath(Context context, Uri uri) {
        Uri uri2 = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // An id such as "primary:Music/a.mp3" splits into volume "primary" and path
                // "Music/a.mp3", giving the storage root plus "/Music/a.mp3"; other volumes fall
                // through to null, and the code expects a colon to be present.
                String[] strArrSplit = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(strArrSplit[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + strArrSplit[1];
                }
            } else {
                if (isDownloadsDocument(uri)) {
                    // The document id is parsed as a number and appended to the public downloads
                    // URI; a non-numeric id makes parseLong throw NumberFormatException.
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri))), null, null);
                }
                if (isMediaDocument(uri)) {
                    // An id such as "image:42" splits into type "image" and id "42", which becomes
                    // the _id selection argument against the images table.
                    String[] strArrSplit2 = DocumentsContract.getDocumentId(uri).split(":");
                    String str = strArrSplit2[0];
                    if ("image".equals(str)) {
                        uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str)) {
                        uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str)) {
                        uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, uri2, "_id=?", new String[]{strArrSplit2[1]});
                }
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String[] strArr2 = {"_data"};
        Cursor cursorQuery = null;
        try {
            cursorQuery = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            // Null is returned both when the provider gives no cursor and when no row matches.
            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks _data; the
            // finally block still closes the cursor.
            return cursorQuery.getString(cursorQuery.getColumnIndexOrThrow(strArr2[0]));
        } finally {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        }
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
