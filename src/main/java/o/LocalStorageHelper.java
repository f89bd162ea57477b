/*
 * Static helpers over a SQLite table named catalystLocalStorage with key and value columns.
 * readValue fetches one value by key, and insert writes a pair, replacing any existing row that
 * conflicts. writeMerged combines the two: it reads the stored JSON, deep-merges the new JSON into
 * it with mergeJson, then writes the result back. placeholders and getStringArray build a key IN
 * (...) selection and its arguments from a slice of a ReadableArray.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalStorageHelper {
    // Builds a "key IN (?, ?, ...)" selection with n bind placeholders
    public static String placeholders(final int n) {
        // For n = 3 this yields key IN (?, ?, ?), and a negative n throws
        // NegativeArraySizeException.
        final String[] array = new String[n];
        Arrays.fill(array, "?");
        return "key IN (" + TextUtils.join(", ", array) + ")";
    }

    public static String[] getStringArray(final ReadableArray readableArray, final int n, final int n2) {
        final String[] array = new String[n2];
        for (int i = 0; i < n2; ++i) {
            // Copies entries n through n+n2-1, so the caller must keep that range inside the
            // array.
            array[i] = readableArray.getString(n + i);
        }
        return array;
    }

    public static String readValue(final SQLiteDatabase sqLiteDatabase, final String s) {
        final Cursor query = sqLiteDatabase.query("catalystLocalStorage", new String[]{"value"}, "key=?", new String[]{s}, (String)null, (String)null, (String)null);
        try {
            // An absent key yields null, and only the first matching row is read.
            if (!query.moveToFirst()) {
                return null;
            }
            return query.getString(0);
        }
        finally {
            query.close();
        }
    }

    static boolean insert(final SQLiteDatabase sqLiteDatabase, final String s, final String s2) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("key", s);
        contentValues.put("value", s2);
        // 5 = SQLiteDatabase.CONFLICT_REPLACE
        return -1L != sqLiteDatabase.insertWithOnConflict("catalystLocalStorage", (String)null, contentValues, 5);
    }

    public static boolean writeMerged(final SQLiteDatabase sqLiteDatabase, final String s, String string) throws JSONException {
        final String value = readValue(sqLiteDatabase, s);
        // With no stored value, the new string is written without being parsed; otherwise both
        // strings must parse as JSON objects, or a JSONException propagates and nothing is
        // written.
        if (value != null) {
            final JSONObject json = new JSONObject(value);
            mergeJson(json, new JSONObject(string));
            string = json.toString();
        }
        return insert(sqLiteDatabase, s, string);
    }

    // Deep-merges jsonObject2 into jsonObject; nested objects are merged recursively, other values overwritten
    private static void mergeJson(final JSONObject jsonObject, final JSONObject jsonObject2) throws JSONException {
        final Iterator<String> keys = jsonObject2.keys();
        while (keys.hasNext()) {
            final String s = keys.next();
            final JSONObject optJSONObject = jsonObject2.optJSONObject(s);
            final JSONObject optJSONObject2 = jsonObject.optJSONObject(s);
            if (optJSONObject == null || optJSONObject2 == null) {
                // Arrays and scalars are replaced rather than merged: merging {b:[3]} into
                // {a:{x:1},b:1} gives {a:{x:1},b:[3]}, while nested objects go through the
                // recursive branch below.
                jsonObject.put(s, jsonObject2.get(s));
            }
            else {
                mergeJson(optJSONObject2, optJSONObject);
                jsonObject.put(s, (Object)optJSONObject2);
            }
        }
    }
}
