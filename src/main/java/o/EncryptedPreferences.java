/*
 * Abstract preference store that leaves the raw get, put, getAll and replaceAll calls to
 * subclasses and builds language settings on top of them. migrate rewrites every stored entry once
 * through the StringCipher, encrypting each key and each String value. An "is_encrypted" flag
 * records whether that has happened, so the rewrite runs at most once while the cipher stays
 * enabled.
 */
package o;

import core.StringCipher;

import java.util.HashMap;
import java.util.Map;

public abstract class EncryptedPreferences implements LanguageStore {
    protected final StringCipher encryptionProvider;
    PreferenceLogger logger;

    public EncryptedPreferences(StringCipher encryptionProvider) {
        logger = new PreferenceLogger(this);
        this.encryptionProvider = encryptionProvider;
    }

    protected void migrate() {
        migrateToEncrypted();
    }

    protected void migrateToEncrypted() {
        // Runs only when the flag is still false and the cipher is enabled. A cipher that is
        // disabled leaves the entries untouched.
        if (!getBoolean("is_encrypted", false)
                && encryptionProvider.isEnabled()) {

            try {
                encryptAllEntries();
            } catch (Exception e) {
                PreferenceLogger.logError("Error while migrating", e);
            } finally {
                // In finally, so the flag is written even when encryption throws. While the cipher
                // is enabled it becomes true, and a failed migration is then not retried.
                putBoolean("is_encrypted", encryptionProvider.isEnabled());
            }
        }
    }

    /**
     * Goes through each entry, encrypts the key and, for String values, the value,
     * and writes all encrypted entries back.
     */
    private void encryptAllEntries() {
        PreferenceLogger.logDebug("SPTOriginal: " + getAll().toString());

        Map<String, ?> backupMap = new HashMap<>(getAll());
        Map<String, Object> nowEncrypted = new HashMap<>();
        // Boolean, Integer and unknown-typed values are copied unchanged under an encrypted key.
        // Only String values are encrypted as well.
        for (Map.Entry<String, ?> entry : getAll().entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();

            if (value instanceof Boolean) {
                nowEncrypted.put(encryptionProvider.encrypt(key), value);
            } else if (value instanceof Integer) {
                nowEncrypted.put(encryptionProvider.encrypt(key), value);
            } else if (value instanceof String) {
                nowEncrypted.put(encryptionProvider.encrypt(key), encryptionProvider.encrypt((String) value));
            } else {
                DebugLog.warn("SPT found object of unknown type key " + key + " value " + value);
                // just encrypt the key
                nowEncrypted.put(encryptionProvider.encrypt(key), value);
            }
        }
        // Hands the whole encrypted map to the subclass at once. Whether the old plain keys
        // survive depends on how replaceAll is written.
        replaceAll(nowEncrypted);
    }

    /**
     * The missing-key defaults are false here and the empty string in getString.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
    public String getString(String key){
        return getString(key, "");
    }

    public abstract void putString(String key, String value);

    public abstract boolean getBoolean(String key, boolean defValue);

    public abstract String getString(String key, String def);

    public abstract void putBoolean(String key, boolean value);

    protected abstract void replaceAll(Map<String, Object> newValues);

    protected abstract Map<String, ?> getAll();

    @Override
    public void setUserLanguage(String lang) {
        putString("user_language", lang);
    }

    @Override
    public String getAppLanguage() {
        return getString("app_language");
    }

    @Override
    public String getUserLanguage() {
        return getString("user_language");
    }

    @Override
    public boolean isLanguageChanged() {
        return getBoolean("lang_changed");
    }
}
