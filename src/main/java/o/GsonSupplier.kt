package o

import com.google.gson.Gson

/** Creates the Gson instance used by [NetworkConfig]. */
internal object GsonSupplier {
    /**
     * Each call creates a new Gson; NetworkConfig calls it once.
     */
    val INSTANCE: () -> Gson = {
        Gson()
    }
}
