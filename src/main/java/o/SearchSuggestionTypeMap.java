/*
 * Maps each listed GPHSearchSuggestionType ordinal to a case number, from Trending 1 through
 * Channels 6, for switching on the enum. Any constant not listed keeps Java's default value of 0.
 */
package o;

import com.giphy.sdk.ui.GPHSearchSuggestionType;

public final class SearchSuggestionTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] arr = new int[GPHSearchSuggestionType.values().length];
        $EnumSwitchMapping$0 = arr;
        arr[GPHSearchSuggestionType.Trending.ordinal()] = 1;
        $EnumSwitchMapping$0[GPHSearchSuggestionType.None.ordinal()] = 2;
        $EnumSwitchMapping$0[GPHSearchSuggestionType.Autocomplete.ordinal()] = 3;
        $EnumSwitchMapping$0[GPHSearchSuggestionType.Text.ordinal()] = 4;
        $EnumSwitchMapping$0[GPHSearchSuggestionType.Recents.ordinal()] = 5;
        $EnumSwitchMapping$0[GPHSearchSuggestionType.Channels.ordinal()] = 6;
    }
}
