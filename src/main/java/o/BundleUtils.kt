package o

import android.os.Bundle

/** Route params as intent extras: "route" and, when there are any, "params". */
object BundleUtils {
    @JvmStatic
    fun toBundle(routeParams: RouteParams): Bundle {
        val bundle = Bundle()
        bundle.putString("route", routeParams.route)
        if (routeParams.params.isNotEmpty()) {
            val params = Bundle()
            for ((key, value) in routeParams.params) params.putSerializable(key, value)
            bundle.putBundle("params", params)
        }
        return bundle
    }
}
