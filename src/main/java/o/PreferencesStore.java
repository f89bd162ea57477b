/*
 * Keeps app settings in one private SharedPreferences file with a fixed name, and every typed read
 * and write goes through the inherited encryptionProvider. The constructor hands the cipher to
 * EncryptedPreferences, opens the file and only then runs migrate(). replaceAll rebuilds the whole
 * file from a map with a single synchronous commit, while the single-key setters queue their
 * writes with apply().
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import core.StringCipher;

import java.util.Map;

/**
 * Every key goes through encryptionProvider.encrypt, but only String values are encrypted; other types are
 * stored plain. A lookup finds an entry only if encrypt gives the same output for the same key.
 */
public class PreferencesStore extends EncryptedPreferences {

    /**
     * Stays null until the constructor assigns it, which is why replaceAll checks for null.
     */
    private SharedPreferences prefs;

    public PreferencesStore(Context context, StringCipher iResultReceiver) {
        super(iResultReceiver);
        this.prefs = context.getSharedPreferences("SampleAppPrefs", Context.MODE_PRIVATE);
        // migrate() runs only after prefs is assigned.
        migrate();
    }

    @Override
    protected void replaceAll(Map<String, Object> map) {
        if (prefs != null) {
            getAll();
            // then we clear the previous data and update the new data
            SharedPreferences.Editor editor = prefs.edit();
            // A SharedPreferences editor performs clear() before any put in the same edit, so the
            // new entries survive it.
            editor.clear();

            // Only Boolean, Float, Integer, Long and String values are written. A value of any
            // other type, or null, is dropped because clear() has already removed the old entry.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value instanceof Boolean) {
                    editor.remove(key);
                    editor.putBoolean(encryptionProvider.encrypt(key), (Boolean) value);
                } else if (value instanceof Float) {
                    editor.remove(key);
                    editor.putFloat(encryptionProvider.encrypt(key), (Float) value);
                } else if (value instanceof Integer) {
                    editor.remove(key);
                    editor.putInt(encryptionProvider.encrypt(key), (Integer) value);
                } else if (value instanceof Long) {
                    editor.remove(key);
                    editor.putLong(encryptionProvider.encrypt(key), (Long) value);
                } else if (value instanceof String) {
                    editor.remove(key);
                    editor.putString(encryptionProvider.encrypt(key), encryptionProvider.encrypt((String) value));
                }

            }

            // commit() writes synchronously, so the file is fully replaced when this method
            // returns.
            editor.commit();
        }
    }

    public boolean contains(String key) {
        return prefs.contains(encryptionProvider.encrypt(key));
    }

    @Override
    protected Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public void putString(String key, String value) {
        // apply() writes asynchronously, unlike the commit() in replaceAll and clear.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(encryptionProvider.encrypt(key), encryptionProvider.encrypt(value));
        editor.apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        // Reads with a null default so that decrypt runs only on a stored value. The caller's
        // defaultValue is returned as given and never goes through the cipher.
        String value = prefs.getString(encryptionProvider.encrypt(key), null);
        return value != null ? encryptionProvider.decrypt(value) : defaultValue;
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        // int values are stored unencrypted; only the key passes through encrypt.
        editor.putInt(encryptionProvider.encrypt(key), value);
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(encryptionProvider.encrypt(key), defValue);
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(encryptionProvider.encrypt(key), value);
        editor.apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(encryptionProvider.encrypt(key), defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(encryptionProvider.encrypt(key), defValue);
    }

    public void setFloat(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(encryptionProvider.encrypt(key), value);
        editor.apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(encryptionProvider.encrypt(key), value);
        editor.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Booleans are stored unencrypted, so there is nothing to decrypt on the way out.
        return prefs.getBoolean(encryptionProvider.encrypt(key), defaultValue);
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = prefs.edit();
        // The key must be encrypted the same way the setters encrypt it, or nothing is removed.
        edit.remove(encryptionProvider.encrypt(key));
        edit.apply();
    }
    public void clear() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        // Removes every entry in the file synchronously, not only the entries written through this
        // class.
        edit.commit();
    }
}
