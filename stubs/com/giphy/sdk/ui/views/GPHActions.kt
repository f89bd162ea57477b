// Stand-in for the Giphy UI SDK's media actions (the Giphy SDK is not served): the actions a media's
// actions popup offers; the app's view starts with none.
package com.giphy.sdk.ui.views

enum class GPHActions
