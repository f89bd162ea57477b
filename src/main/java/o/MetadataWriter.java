package o;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes and reads a session's user metadata as JSON files: the user id ("user-data") and the
 * key-values ("keys", or "internal-keys" for the internal ones).
 */
public class MetadataWriter {
    private static final String USER_ID = "userId";

    private final MetadataFileStore fileStore;

    public MetadataWriter(MetadataFileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void saveMap(String sessionId, Map<String, String> keys, boolean internal) {
        write(keysFile(sessionId, internal), new JSONObject(keys).toString());
    }

    public void persist(String sessionId, String userId) {
        try {
            write(fileStore.sessionFile(sessionId, "user-data"),
                    new JSONObject().put(USER_ID, userId == null ? JSONObject.NULL : userId).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored user id of the session, or null when none was stored. */
    public String encode(String sessionId) {
        String text = read(fileStore.sessionFile(sessionId, "user-data"));
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            return json.isNull(USER_ID) ? null : json.getString(USER_ID);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The stored key-values of the session; empty when none were stored. */
    public Map<String, String> encodeLimited(String sessionId, boolean internal) {
        Map<String, String> keys = new HashMap<>();
        String text = read(keysFile(sessionId, internal));
        if (text == null) {
            return keys;
        }
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                keys.put(key, json.isNull(key) ? null : json.getString(key));
            }
        } catch (JSONException e) {
            keys.clear();
        }
        return keys;
    }

    private File keysFile(String sessionId, boolean internal) {
        return fileStore.sessionFile(sessionId, internal ? "internal-keys" : "keys");
    }

    private static void write(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    private static String read(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
