// Stand-in for the Giphy UI SDK's search suggestion type (the Giphy SDK is not served): where a
// suggested search term comes from.
package com.giphy.sdk.ui

enum class GPHSearchSuggestionType {
    Trending,
    Recents,
    Text,
    None,
    Autocomplete,
    Channels
}
