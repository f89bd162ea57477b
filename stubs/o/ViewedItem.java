/* Stand-in for the stories SDK's (unserved) viewed-item key: source, session and entry key. */
package o;

import java.util.Objects;

public final class ViewedItem {
    public final String sourceId;
    public final String sessionId;
    public final String key;

    public ViewedItem(String sourceId, String sessionId, String key) {
        this.sourceId = sourceId;
        this.sessionId = sessionId;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewedItem)) return false;
        ViewedItem item = (ViewedItem) other;
        return Objects.equals(sourceId, item.sourceId) && Objects.equals(sessionId, item.sessionId) && Objects.equals(key, item.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceId, sessionId, key);
    }
}
