package o

import android.content.res.Resources

/** Stand-in for the engagement SDK's dimension extension: dp to pixels. */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
