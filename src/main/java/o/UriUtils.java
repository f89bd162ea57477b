/*
 * Classifies and converts android Uri values. The scheme tests compare getScheme against fixed
 * strings. isContactUri also checks the authority and path, and isMediaUri checks string prefixes.
 * getFilePath and openAssetFileDescriptor resolve content and file URIs through a ContentResolver.
 * Most methods also update the static sequence and index counters, so calls share that mutable
 * state without locking. Only decrypt, which builds the extra comparison string for isHttp from
 * the static table, holds a lock. The static initialiser fills that table before anything else
 * runs.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

public class UriUtils {
    // Counters stepped on each call; their parity picks the branch taken.
    private static int sequence = 1;
    private static int index;
    private static int keyA;
    private static int keyB;
    private static int offset;
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Contacts authority with display_photo appended; isContactUri rejects any path that starts
     * with this URI's path.
     */
    private static final Uri CONTACT_PHOTO_URI;

    static {
        // Must run first, because decrypt reads the offset, keys and table that this sets.
        initTables();
        CONTACT_PHOTO_URI = Uri.withAppendedPath(ArgumentChecks.checkNotNull(ContactsContract.AUTHORITY_URI), "display_photo");
        sequence = (index + 21) % 128;
    }

    /**
     * A null Uri yields null. A string that java.net.URL rejects is rethrown as an unchecked
     * RuntimeException wrapping the MalformedURLException.
     */
    public static URL toUrl(Uri uri) {
        index = (sequence + 11) % 128;
        if (index % 2 != 0) {
            int unused = 30 / 0;
        }
        if (uri == null) {
            sequence = (index + 35) % 128;
            if (sequence % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        try {
            return new URL(uri.toString());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True when the scheme equals either the string decrypt returns or the literal http; the
     * ViewConfiguration and TextUtils calls only feed decrypt's arguments. A null Uri gives a null
     * scheme, which equals neither, so the result is false.
     */
    public static boolean isHttp(Uri uri) {
        String scheme = getScheme(uri);
        int firstChar = (ViewConfiguration.getTapTimeout() >> 16) - 823924058;
        if (!decrypt(firstChar, 1042096127 - TextUtils.getCapsMode("", 0, 0),
                (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), -116 - TextUtils.lastIndexOf("", '0', 0),
                (byte) (107 - (ViewConfiguration.getScrollBarSize() >> 8))).intern().equals(scheme)) {
            sequence = (index + 93) % 128;
            if (!"http".equals(scheme)) {
                return false;
            }
        }
        sequence = (index + 37) % 128;
        return true;
    }

    /**
     * Exact, case-sensitive match on file; a null Uri gives false through getScheme.
     */
    public static boolean isFileUri(Uri uri) {
        sequence = (index + 101) % 128;
        boolean equals = "file".equals(getScheme(uri));
        sequence = (index + 11) % 128;
        return equals;
    }

    /**
     * Exact match on content; a null Uri gives false. isContactUri, getFilePath and
     * openAssetFileDescriptor all branch on this.
     */
    public static boolean isContentUri(Uri uri) {
        sequence = (index + 53) % 128;
        boolean equals = "content".equals(getScheme(uri));
        sequence = (index + 65) % 128;
        return equals;
    }

    public static boolean isContactUri(Uri uri) {
        if (uri.getPath() == null || !isContentUri(uri)) {
            return false;
        }
        sequence = (index + 93) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!"com.android.contacts".equals(uri.getAuthority())) {
            return false;
        }
        index = (sequence + 97) % 128;
        return !uri.getPath().startsWith(ArgumentChecks.checkNotNull(CONTACT_PHOTO_URI.getPath()));
    }

    /**
     * Prefix test on the whole string, first against the external MediaStore images URI and, only
     * if that fails, against the internal one. Unlike the scheme tests, a null Uri throws here.
     */
    public static boolean isMediaUri(Uri uri) {
        index = (sequence + 85) % 128;
        String s = uri.toString();
        boolean isMedia = s.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        if (index % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (!isMedia) {
            isMedia = s.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString());
        }
        sequence = (index + 73) % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
        }
        return isMedia;
    }

    /**
     * Exact match on asset; a null Uri gives false.
     */
    public static boolean isAssetUri(Uri uri) {
        int step = sequence + 39;
        index = step % 128;
        boolean equals = "asset".equals(getScheme(uri));
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        index = (sequence + 51) % 128;
        return equals;
    }

    /**
     * Exact match on res, the scheme that fromResourceId produces.
     */
    public static boolean isResourceUri(Uri uri) {
        sequence = (index + 111) % 128;
        boolean equals = "res".equals(getScheme(uri));
        sequence = (index + 11) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return equals;
    }

    /**
     * Exact match on android.resource; a null Uri gives false.
     */
    public static boolean isAndroidResourceUri(Uri uri) {
        int step = sequence + 43;
        index = step % 128;
        boolean equals = "android.resource".equals(getScheme(uri));
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return equals;
    }

    /**
     * Exact match on data; a null Uri gives false.
     */
    public static boolean isDataUri(Uri uri) {
        index = (sequence + 121) % 128;
        boolean equals = "data".equals(getScheme(uri));
        sequence = (index + 73) % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
        }
        return equals;
    }

    /**
     * Shared null guard for all the scheme tests: a null Uri returns null instead of throwing.
     */
    public static String getScheme(Uri uri) {
        sequence = (index + 65) % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (uri == null) {
            index = (sequence + 53) % 128;
            return null;
        }
        return uri.getScheme();
    }

    /**
     * For a content URI, queries the resolver and reads the _data column of the first row. A null
     * cursor, an empty result or a missing column leaves the result null. A file URI returns its
     * path, and any other scheme returns null.
     */
    public static String getFilePath(ContentResolver contentResolver, Uri uri) {
        String path = null;
        if (isContentUri(uri)) {
            int step = sequence + 113;
            index = step % 128;
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uri, null, null, null, null);
                if (step % 2 != 0) {
                    int unused = 30 / 0;
                }
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex != -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                    index = (sequence + 19) % 128;
                }
                throw e;
            }
            if (cursor != null) {
                cursor.close();
            }
            index = (sequence + 83) % 128;
            return path;
        }
        if (isFileUri(uri)) {
            path = uri.getPath();
        }
        index = (sequence + 83) % 128;
        return path;
    }

    /**
     * Opens only content URIs, read-only. A FileNotFoundException and any other scheme both return
     * null, so callers must check for null.
     */
    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver contentResolver, Uri uri) {
        if (isContentUri(uri)) {
            sequence = (index + 73) % 128;
            AssetFileDescriptor descriptor;
            try {
                descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            } catch (FileNotFoundException e) {
                return null;
            }
            index = (sequence + 29) % 128;
            if (index % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return descriptor;
        }
        return null;
    }

    /**
     * Delegates to Uri.fromFile, which gives a file-scheme URI that isFileUri and getFilePath
     * recognise.
     */
    public static Uri fromFile(File file) {
        index = (sequence + 7) % 128;
        Uri fromFile = Uri.fromFile(file);
        sequence = (index + 121) % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
        }
        return fromFile;
    }

    /**
     * Builds a URI with scheme res and the decimal id as its path; for example, id 42 gives path
     * 42, which isResourceUri matches by scheme.
     */
    public static Uri fromResourceId(int i) {
        Uri build = new Uri.Builder().scheme("res").path(String.valueOf(i)).build();
        sequence = (index + 117) % 128;
        return build;
    }

    // Builds a string from the lookup tables.
    private static String decrypt(int firstChar, int start, short delta, int length, byte mask) {
        String result;
        synchronized (DecryptState.LOCK) {
            StringBuilder sb = new StringBuilder();
            int total = length + offset;
            boolean fromTable = total == -1;
            if (fromTable) {
                if (byteTable != null) {
                    total = (byte) (byteTable[keyB + start] + offset);
                } else {
                    total = (short) (shortTable[keyB + start] + offset);
                }
            }
            if (total > 0) {
                DecryptState.position = start + total - 2 + keyB + (fromTable ? 1 : 0);
                DecryptState.current = (char) (firstChar + keyA);
                sb.append(DecryptState.current);
                DecryptState.previous = DecryptState.current;
                DecryptState.count = 1;
                while (DecryptState.count < total) {
                    if (byteTable != null) {
                        byte value = byteTable[DecryptState.position--];
                        DecryptState.current = (char) (DecryptState.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = shortTable[DecryptState.position--];
                        DecryptState.current = (char) (DecryptState.previous + ((short) (value + delta) ^ mask));
                    }
                    sb.append(DecryptState.current);
                    DecryptState.previous = DecryptState.current;
                    DecryptState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Sets offset, both keys and byteTable. shortTable is never assigned, so decrypt reads
     * byteTable once this has run.
     */
    static void initTables() {
        offset = 120;
        keyA = 823924162;
        keyB = -1042096127;
        byteTable = new byte[]{104, -105, 107, 103, 0};
    }
}
