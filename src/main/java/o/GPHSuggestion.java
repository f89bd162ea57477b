/*
 * Value object pairing a search suggestion type with its term, compared and hashed by both fields.
 */
package o;

import com.giphy.sdk.ui.GPHSearchSuggestionType;
import kotlin.jvm.internal.Intrinsics;

public final class GPHSuggestion {
    private GPHSearchSuggestionType type;

    private String term;

    /**
     * Both arguments are rejected when null, and no setter exists, so equals and hashCode see the
     * values given here.
     */
    public GPHSuggestion(GPHSearchSuggestionType type, String term) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(term, "term");
        this.type = type;
        this.term = term;
    }

    public final String getTerm() {
        return this.term;
    }

    public final GPHSearchSuggestionType getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GPHSuggestion) {
            GPHSuggestion suggestion = (GPHSuggestion) obj;
            return Intrinsics.areEqual(type, suggestion.type) && Intrinsics.areEqual(term, suggestion.term);
        }
        return false;
    }

    /**
     * Combines the two hashes as typeHash * 31 + termHash, so equal suggestions hash equally; for
     * example, a type hash of 2 and a term hash of 5 give 67.
     */
    public int hashCode() {
        GPHSearchSuggestionType suggestionType = type;
        int hashCode = suggestionType != null ? suggestionType.hashCode() : 0;
        String str = term;
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "GPHSuggestion(type=" + type + ", term=" + term + ")";
    }
}
