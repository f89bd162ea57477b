// Stands in for the Giphy UI SDK's settings (the Giphy SDK is not served): the theme the GIF grid
// is drawn in.
package com.giphy.sdk.ui

import com.giphy.sdk.ui.themes.GPHTheme

class GPHSettings(var theme: GPHTheme? = null)
