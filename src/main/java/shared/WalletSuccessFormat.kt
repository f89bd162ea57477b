package shared

import android.content.Context
import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.Section
import o.scaleByDensity
import java.util.Locale
import kotlin.properties.ReadWriteProperty

/** [argumentOrDefault], under the name the wallet-created screen uses. */
fun <T> Fragment.argumentWithDefault(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
    argumentOrDefault(key, defaultValue)

/** [scaleByDensity], under the call form the wallet-created screen uses. */
fun dpToPx(dp: Float, context: Context): Float = dp.scaleByDensity(context)

/** The section to show: the first with sub-sections, else the first. */
fun List<Section>.findSection(): Section? = firstOrNull { !it.subSections.isNullOrEmpty() } ?: firstOrNull()

/** The amount with [decimalPlaces] decimals, after a rupee sign when [prependRupee]. */
fun Double.format(prependRupee: Boolean = false, decimalPlaces: Int): String =
    (if (prependRupee) "\u20B9" else "") + String.format(Locale.ENGLISH, "%.${decimalPlaces}f", this)
