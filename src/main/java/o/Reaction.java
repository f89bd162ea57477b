/*
 * Value object for one reaction holding an id, URL, label, key and drawable number, with equality
 * and hash based on the id alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Reaction {
    private final int id;

    private final String reactionUrl;

    private final String reactionLabel;

    private final String reactionKey;
    private final int drawable;

    public Reaction(int reactionId, String reactionUrl, String reactionLabel,
                    String reactionKey, int reactionDrawable) {
        // Null strings throw here, so the getters never return null.
        Intrinsics.checkNotNullParameter(reactionUrl, "reactionUrl");
        Intrinsics.checkNotNullParameter(reactionLabel, "reactionLabel");
        Intrinsics.checkNotNullParameter(reactionKey, "reactionKey");
        this.id = reactionId;
        this.reactionUrl = reactionUrl;
        this.reactionLabel = reactionLabel;
        this.reactionKey = reactionKey;
        this.drawable = reactionDrawable;
    }


    public final String getReactionUrl() {
        return this.reactionUrl;
    }


    public final String getReactionLabel() {
        return this.reactionLabel;
    }


    public final String getReactionKey() {
        return this.reactionKey;
    }

    public final int getDrawable() {
        return this.drawable;
    }


    @Override
    public boolean equals(Object other) {

        if (other != null){
            // Only ids are compared: Reaction(1, "u", "a", "k", 0) equals Reaction(1, "v", "b",
            // "j", 5).
            return other instanceof Reaction && ((Reaction)other).id == this.id;
        }
        else {
            // With null, Object.equals compares identity and returns false.
            return super.equals((Object)null);
        }
    }

    @Override
    public int hashCode() {
        // Using the id keeps hashCode consistent with equals, so equal reactions share a hash.
        return this.id;
    }


    @Override
    public String toString() {
        int id = this.id;
        String reactionUrl = this.reactionUrl;
        String reactionLabel = this.reactionLabel;
        String reactionKey = this.reactionKey;
        int drawable = this.drawable;
        // Prints all five fields, including those equality ignores.
        return "Dream11Reaction(id=" + id + ", reactionUrl=" + reactionUrl +
               ", reactionLabel=" + reactionLabel + ", reactionKey=" + reactionKey +
               ", drawable=" + drawable + ")";
    }

}
