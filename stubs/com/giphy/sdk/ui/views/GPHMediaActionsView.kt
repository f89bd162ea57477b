// Stand-in for the Giphy UI SDK's media actions popup (the Giphy SDK is not served): it holds the media
// its actions would act on and the actions it offers; it shows nothing.
package com.giphy.sdk.ui.views

import android.content.Context
import com.giphy.sdk.core.models.Media

class GPHMediaActionsView(val context: Context, val actions: Array<GPHActions>) {
    var media: Media? = null
}
