package shared

import android.os.Bundle

/** Turns launch params into intent extras ("route" and "params"). */
object LaunchExtras {
    @JvmStatic
    fun toBundle(params: LaunchParams?): Bundle {
        val bundle = Bundle()
        if (params == null) return bundle
        params.route?.let { bundle.putString("route", it) }
        if (params.params.isNotEmpty()) {
            val inner = Bundle()
            for ((key, value) in params.params) inner.putSerializable(key, value)
            bundle.putBundle("params", inner)
        }
        return bundle
    }
}
