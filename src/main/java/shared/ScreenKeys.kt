package shared

import java.io.Serializable

/** The params that React routes are opened with from native screens. */
object ScreenKeys {
    /** The PreLogin route takes no params. */
    @JvmStatic
    fun preLoginKey(): Map<String, Serializable> = emptyMap()
}
