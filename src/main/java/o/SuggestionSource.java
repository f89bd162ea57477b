/*
 * Asynchronous source of search suggestions of a given type, passing a suggestion list and a
 * throwable to a single callback.
 */
package o;

import com.giphy.sdk.ui.GPHSearchSuggestionType;

import java.util.List;
import kotlin.Unit;

public interface SuggestionSource {
    void fetchSuggestions(GPHSearchSuggestionType type, String suggestions, kotlin.jvm.functions.Function2<? super List<GPHSuggestion>, ? super Throwable, Unit> callback);

    final class DefaultImpls {
        public static void fetchSuggestions(SuggestionSource $default, GPHSearchSuggestionType type, String suggestions, kotlin.jvm.functions.Function2 callback, Object obj) {
            // Kotlin default-argument bridge: a non-null extra argument marks a super call, which
            // is rejected; otherwise the call goes straight to the implementation.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: suggestions");
            }
            $default.fetchSuggestions(type, suggestions, callback);
        }
    }
}
