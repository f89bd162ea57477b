package shared

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import common.StorylyProduct
import o.CartIndicatorConfig
import o.ViewStyles

// Stand-in for the stories SDK's product-list item types: the product as a list item shows it, the
// list's settings and style, and the drawing helpers its item view calls.

/** A product as a list item shows it; prices are written by the list's formatter. */
class Product(val item: StorylyProduct) {
    /** The sales price, written (null: no sales price or no formatter). */
    fun getTitle(config: ProductItemConfig): String? =
        if (hasSalesPrice()) config.formatter?.format(item.salesPrice, item.currency) else null

    /** The price, written (null: no formatter). */
    fun getPrice(config: ProductItemConfig): String? = config.formatter?.format(item.price, item.currency)

    fun getImageUrls(): List<String>? = item.imageUrls

    fun hasSalesPrice(): Boolean = item.salesPrice != null && item.salesPrice != item.price

    fun getName(): String? = item.title
}

/** The product list's settings: the font of its texts and how prices are written. */
class ProductItemConfig(val styling: Styling, val formatter: CartIndicatorConfig.PriceFormatter?) {
    class Styling(val typeface: Typeface?)
}

/** How a product list item looks; [salesPrice] is the button's text (none: no button). */
class ProductItemStyle(
    val backgroundColor: Int,
    val strokeColor: Int,
    val nameColor: Int,
    val priceColor: Int,
    val buttonColor: Int,
    val buttonTextColor: Int,
    val salesPrice: String?,
    val showName: Boolean,
    val showOriginalPrice: Boolean,
    val showSalesPrice: Boolean
)

object ShapeDrawables {
    /** A fill with corners of [radius] px and a [padding] px edge of [stroke]. */
    @JvmStatic
    fun create(view: View, fillColor: Int, radius: Float, stroke: Int, padding: Int): Drawable =
        GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = radius
            setStroke(padding, stroke)
        }

    /** A fill with corners of [radius] px and a [strokeWidth] px edge of [stroke], inset by [padding] px. */
    @JvmStatic
    fun createRounded(view: View, fillColor: Int, radius: Float, stroke: Int, strokeWidth: Int, padding: Int): Drawable =
        InsetDrawable(GradientDrawable().apply {
            setColor(fillColor)
            cornerRadius = radius
            setStroke(strokeWidth, stroke)
        }, padding)
}

object TextViewStyles {
    /** A name's metrics come from its size and line height alone. */
    @JvmStatic
    fun configure(textView: TextView) = ViewStyles.reset(textView)
}

/** The colour with its alpha scaled by [ratio]. */
fun Int.fade(ratio: Float): Int = ColorUtils.setAlphaComponent(this, (android.graphics.Color.alpha(this) * ratio).toInt())
