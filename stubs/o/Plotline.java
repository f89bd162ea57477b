/*
 * Stands in for the engagement SDK's public entry (the SDK is not served), as o/StoryDialog.java
 * calls it: whether a story is open, the app's deep-link intent (none unless set) and the app's
 * custom metadata receiver (none unless set).
 */
package o;

import android.content.Intent;

import java.util.Map;

public class Plotline {
    private static final Plotline INSTANCE = new Plotline();
    public static boolean storyOpen;

    public interface CustomMetadata {
        void setAttributes(Map<String, String> attributes);
    }

    public Intent deepLinkIntent;
    public CustomMetadata customMetadata;

    public static Plotline getInstance() {
        return INSTANCE;
    }

    public static void setStoryOpen(boolean open) {
        storyOpen = open;
    }

    public Intent getDeepLinkIntent() {
        return deepLinkIntent;
    }

    public CustomMetadata getCustomMetadata() {
        return customMetadata;
    }
}
