/*
 * Reads the device's secure-settings "android_id" value, using a Context that is obtained lazily
 * once init has stored the parser.
 */
package o

import android.content.Context
import android.provider.Settings
import jmjou.jmjou_2

internal class AndroidIdProvider : SdkComponent {
    private var parser: jmjou_2? = null
    /**
     * Evaluated only on the first androidId call; if init has not run by then, the value stays
     * null for good.
     */
    private val contextProvider = lazy {
        this.parser?.let { jmjou_2.invoke }
    }

    fun androidId(): String {
        return Settings.Secure.getString((contextProvider.value as Context?)?.contentResolver, "android_id")
    }

    override fun init(parser: jmjou_2, config: jmjou_2.chmha) {
        this.parser = parser
    }

    override fun isCachingAllowed(): Boolean {
        return true
    }
}
