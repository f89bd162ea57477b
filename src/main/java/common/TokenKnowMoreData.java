/*
 * Holds a header text, a list of bullet points, an artwork string and a list of long messages as
 * one value. Equality, hashing and the string form all cover the same four fields in the same
 * order: artwork, long messages, bullet points, header text.
 */
package common;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TokenKnowMoreData {
    private String headerText;
    private List<String> bulletPointers;
    /**
     * Has no getter here, yet still counts in equals, hashCode and toString.
     */
    private String artwork;
    private List<String> longMessages;

    public final List<String> getLongMessages() {
        return this.longMessages;
    }

    public final List<String> getBulletPointers() {
        return this.bulletPointers;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenKnowMoreData)) {
            return false;
        }
        TokenKnowMoreData tokenKnowMoreData = (TokenKnowMoreData) obj;
        // Intrinsics.areEqual is null-aware: two nulls match, while null against a value does not.
        if (!Intrinsics.areEqual(this.artwork, tokenKnowMoreData.artwork)) {
            return false;
        }
        // Lists compare with List.equals, element by element in order, so the same items in
        // another order differ.
        if (!Intrinsics.areEqual(this.longMessages, tokenKnowMoreData.longMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletPointers, tokenKnowMoreData.bulletPointers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerText, tokenKnowMoreData.headerText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Objects.hashCode gives 0 for
        // null, so an instance whose fields are all null hashes to 0. Equal instances always get
        // equal hashes.
        return (((((Objects.hashCode(this.artwork) * 31) + Objects.hashCode(this.longMessages)) * 31) + Objects.hashCode(this.bulletPointers)) * 31) + Objects.hashCode(this.headerText);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and lists print through their own toString, e.g. [a, b].
        String str = this.artwork;
        List<String> list = this.longMessages;
        List<String> list2 = this.bulletPointers;
        String str2 = this.headerText;
        StringBuilder sb = new StringBuilder("TokenKnowMoreData(artwork=");
        sb.append(str);
        sb.append(", longMessages=");
        sb.append(list);
        sb.append(", bulletPointers=");
        sb.append(list2);
        sb.append(", headerText=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
