package o

import android.graphics.Typeface

/** The stories cart indicator's settings: how prices are written and the font of its texts. */
class CartIndicatorConfig(val priceStyle: PriceStyle, val info: Info) : CartConfig {
    /** The cart sheet's name for [info]. */
    val style: Info get() = info

    /** Prices are written by [formatter]; with none, a price shows no text. */
    class PriceStyle(val formatter: PriceFormatter?)

    /** Writes a price in its currency (null: not written). */
    fun interface PriceFormatter {
        fun format(price: Float?, currency: String?): String?
    }

    /** The font of the indicator's texts (null: the default typeface). */
    class Info(val typeface: Typeface?)
}
