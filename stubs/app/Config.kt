package app

// Stand-in for the stories SDK's settings as its product model reads them: how prices are written.

/** The stories settings; [productConfig] holds the product settings. */
class Config(val productConfig: ProductConfig) {
    /** Prices are written by [priceFormatter]; with none, a price has no text. */
    class ProductConfig(val priceFormatter: PriceFormatter?)
}

/** Writes a price in its currency; the host app hands one in with the settings. */
fun interface PriceFormatter {
    fun format(price: Float, currency: String?): String?
}
