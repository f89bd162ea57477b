package featureflag

import com.google.gson.Gson

/** The one Gson the feature-flag classes share. */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
