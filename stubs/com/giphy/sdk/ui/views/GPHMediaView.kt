// Stand-in for the Giphy UI SDK's media view (the Giphy SDK is not served): the GIF view the SDK's
// media preview dialog shows a media and its channel avatar in; as the stand-in GifView, it decodes no GIF.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet

open class GPHMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GifView(context, attrs, defStyleAttr)
