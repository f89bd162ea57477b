package o

import com.fentavio.storyly.data.managers.ad.a

/**
 * Stand-in for the stories SDK's (unserved) ad manager: holds the context and the ad kind it was
 * got for. No ad network is reached.
 */
class AdProvider(val context: Any?, val kind: a) {
    companion object {
        /** A new ad manager for [kind]; [flags] tell which arguments the caller left at their defaults. */
        @JvmStatic
        fun get(context: Any?, kind: a, flags: Int): AdProvider = AdProvider(context, kind)
    }
}
