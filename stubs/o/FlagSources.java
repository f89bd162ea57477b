/*
 * Stands in for the plugin SDK's flag-source rule (FlagSources), which no registry serves: when a typed
 * read gives the caller's default instead of the flag value.
 */
package o;

import com.dream.sports.feature.constants.FlagSource;

public final class FlagSources {
    private FlagSources() {
    }

    /** No value at all, or only the static default while the caller gave a default of its own. */
    public static boolean isFallback(FlagSource source, Object fallback) {
        return source == FlagSource.NULL || (source == FlagSource.STATIC && fallback != null);
    }
}
