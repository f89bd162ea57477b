package featureflag

import android.content.Context

/** Holds the application context the feature-flag SDK was started with (null before). */
class ContextHolder(var context: Context? = null)
