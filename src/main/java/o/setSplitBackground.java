/*
 * Value holder pairing a list of ActionBarContextView placeholders with a story JSONObject, using
 * both fields for equality and hashing. Its toString is labelled ProductFeedTemplate. Both
 * constructor arguments are checked for null.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class setSplitBackground {
    public final List<ActionBarContextView> placeholders;
    /**
     * Unlike placeholders, this field is public and can be reassigned. Reassigning it changes
     * hashCode, so it must not be replaced while the instance is stored in a hash-based set or
     * used as a map key.
     */
    public JSONObject storyJSON;

    public setSplitBackground(List<ActionBarContextView> placeholders, JSONObject storyJSON) {
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        Intrinsics.checkNotNullParameter(storyJSON, "storyJSON");
        this.placeholders = placeholders;
        this.storyJSON = storyJSON;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setSplitBackground)) {
            return false;
        }
        setSplitBackground other = (setSplitBackground) obj;
        // Placeholders compare by List.equals, element by element and in order.
        if (!Intrinsics.areEqual(this.placeholders, other.placeholders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyJSON, other.storyJSON)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes placeholders hash * 31 + storyJSON hash, relying on both fields being non-null
        // after construction.
        return (this.placeholders.hashCode() * 31) + this.storyJSON.hashCode();
    }

    @Override
    public String toString() {
        List<ActionBarContextView> list = this.placeholders;
        JSONObject json = this.storyJSON;
        return "ProductFeedTemplate(placeholders=" + list + ", storyJSON=" + json + ')';
    }
}
