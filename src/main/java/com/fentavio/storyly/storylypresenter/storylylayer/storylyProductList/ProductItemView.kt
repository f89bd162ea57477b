/*
 * Builds a rounded product card inside a RelativeLayout: an optional image on the start side, a
 * name at the top, and price text plus a pill-shaped label button along the bottom. Every child
 * view is created lazily once and kept for the life of the card. bind() scales all sizes from the
 * given width, attaches the children, and styles them from the Product, the ProductItemConfig and
 * the ProductItemStyle. Because bind() attaches children with addView, clear() must run before the
 * card is bound again; Android's addView throws if a child already has a parent.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import o.setTitleStyle
import shared.Product
import shared.ProductItemConfig
import shared.ProductItemStyle
import shared.ShapeDrawables
import shared.TextViewStyles
import shared.fade
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView as TextView

/**
 * Card view whose child layout is rebuilt on each bind() and torn down by clear(); config supplies
 * the typeface and the title and price lookups.
 */
class ProductItemView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    val config: ProductItemConfig
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds the product image and its border overlay; it needs a generated id because the name and
     * info views anchor to it by id.
     */
    private val imageContainer: FrameLayout by lazy {
        FrameLayout(context).apply {
            id = generateViewId()
        }
    }
    private val productImage: AppCompatImageView  by lazy { AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } }
    /**
     * Empty view stacked over the image; its stroked rounded background draws the border.
     */
    private val divider: View by lazy { View(context) }
    /**
     * Product name, up to two lines, ending with an ellipsis when the text is longer.
     */
    private val nameView : TextView by lazy {
        TextView(context).apply {
            id = generateViewId()
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 2
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            TextViewStyles.configure(this)
        }
    }
    private val priceView : TextView by lazy {
        TextView(context).apply {
            id = generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            gravity = Gravity.END
            setLineSpacing(0f,0f)
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setHorizontallyScrolling(false)
        }
    }
    /**
     * Vertical column that holds the optional original-price and price lines; bind() decides which
     * of them it receives.
     */
    private val infoLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
            setVerticalGravity(Gravity.CENTER_VERTICAL)
        }
    }
    private val originalPriceView: TextView by lazy {
        TextView(context).apply {
            id = generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
        }
    }
    /**
     * Non-clickable, so taps reach the card. Clearing stateListAnimator removes the default press
     * elevation animation.
     */
    private val button: AppCompatButton by lazy {
        AppCompatButton(context).apply {
            id = generateViewId()
            isAllCaps = false
            isClickable = false
            stateListAnimator = null
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            textAlignment = TEXT_ALIGNMENT_GRAVITY
        }

    }

    /**
     * Derives every size from width, so the card scales with its column. Attaches the image (only
     * when a URL exists), the name, the button and the info column, then styles each view. A null
     * product returns before anything is attached or changed.
     */
    @Suppress("NestedBlockDepth")
    fun bind(
        width: Int,
        product: Product?,
        entity: ProductItemStyle
    ) {
        product ?: return
        // Example with width = 200: image 164 px, text padding 18, name height 72, line height 35,
        // image corner 25, button height 68, info margin 27, button stroke width 4 (4.8
        // truncated).
        val imageSize = (width * PRODUCT_IMAGE_SIZE_RATIO).toInt()
        val textPadding = (width * TEXT_PADDING_RATIO).toInt()
        val nameHeight = (width * NAME_HEIGHT_RATIO).toInt()
        val lineHeight = (width * LINE_HEIGHT_RATIO).toInt()
        val imageCornerRadius = width * IMAGE_CORNER_RADIUS_RATIO
        val buttonHeight = (width * BUTTON_HEIGHT_RATIO).toInt()
        val infoMargin = (width * INFO_MARGIN_RATIO).toInt()
        val buttonTextMark = (width * BUTTON_TEXT_MARK_RATIO).toInt()
        // Continuing width = 200: price line height 35 × 0.925 = 32.375, truncated to 32. Label
        // text is 35 × 0.85 = 29.75 px and price text is 32 × 0.85 = 27.2 px. TEXT_SIZE_RATIO is a
        // Double, so priceTextSize is a Double and is converted when applied.
        val priceLineHeight = (lineHeight * PRICE_LINE_HEIGHT_RATIO).toInt()
        val labelTextSize = (lineHeight * TEXT_SIZE_RATIO).toFloat()
        val priceTextSize = priceLineHeight * TEXT_SIZE_RATIO
        val name = product.getTitle(config)
        val price = product.getPrice(config)
        val imageUrl = product
            .getImageUrls()
            ?.firstOrNull()
        // An absent list, an empty list or an empty first URL all hide the image and its
        // container.
        val showImage = imageUrl?.isNotEmpty() == true
        // Card background with corner radius width × 0.18 (36 px at width 200) and padding width ×
        // 0.011 (2 px).
        background = ShapeDrawables.create(
            this,
            fillColor = entity.backgroundColor,
            radius = width * CORNER_RADIUS_RATIO,
            stroke = entity.strokeColor,
            padding = (width * PADDING_RATIO).toInt()
        )

        // The image is centered vertically against the start edge, inset by the text padding.
        if (showImage) {
            addView(
                imageContainer,
                LayoutParams(imageSize, imageSize).apply {
                    marginStart = textPadding
                    addRule(CENTER_IN_PARENT)
                    addRule(ALIGN_PARENT_START)
                }
            )
            imageContainer.addView(productImage, LayoutParams(imageSize, imageSize))
            imageContainer.addView(divider, LayoutParams(imageSize, imageSize))
            // Added after the image, the divider draws on top as a stroked frame whose stroke is
            // 2% of the image size (3 px for a 164 px image).
            divider.background = ShapeDrawables.createRounded(
                this,
                fillColor = Color.TRANSPARENT,
                radius = imageCornerRadius,
                stroke = Color.parseColor("#EEEEEE"),
                strokeWidth = (imageSize * DIVIDER_STROKE_RATIO).toInt(),
                padding = DIVIDER_PADDING.toInt()
            )

            val url = product
                .getImageUrls()
                ?.firstOrNull()
            val cornerRadius = imageCornerRadius
            // A radius above zero adds a rounded-corner transform after the center crop; otherwise
            // only the center crop is applied.
            val requestOption = if (cornerRadius > 0f) {
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(cornerRadius.toInt()))
            } else {
                RequestOptions().transform(CenterCrop())
            }

            // Tying the request to this view lets clear() cancel the load and release the target
            // through Glide.with(this).
            Glide.with(this)
                .load(url)
                .`$values`(setTitleStyle.`CampaignStorageManager$storage$2`)
                .apply(requestOption)
                .into(productImage)
        }

        // With an image, the name starts at the image's end edge; without one, it is pinned to the
        // start and top with text-padding margins. Either way it stretches to the parent's end
        // edge.
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, nameHeight).apply {
            if (showImage) addRule(END_OF, imageContainer.id)
            else {
                addRule(ALIGN_PARENT_START)
                marginStart = textPadding
                topMargin = textPadding
            }
            addRule(ALIGN_TOP, imageContainer.id)
            addRule(ALIGN_PARENT_END)
            marginStart = textPadding
            marginEnd = textPadding
        })

        // Button sits in the bottom-end corner, inset by the text padding.
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, buttonHeight).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_END)
            bottomMargin = textPadding
            marginEnd = textPadding
        })

        // With no salesPrice the button is hidden and the column is pinned to the bottom-end
        // corner. Otherwise it fills the gap between the image and the button, matching the
        // button's top and bottom.
        addView(infoLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            if (entity.salesPrice.isNullOrEmpty()) {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(ALIGN_PARENT_END)
                bottomMargin = infoMargin
            } else {
                addRule(ALIGN_TOP, button.id)
                addRule(END_OF, imageContainer.id)
                addRule(START_OF, button.id)
                addRule(ALIGN_BOTTOM, button.id)
            }
            marginStart = infoMargin
            marginEnd = infoMargin
        })

        // Children are added in a fixed order: the original price above the price. Each child
        // appears only when its style flag (and, for the price, product.hasSalesPrice()) allows
        // it.
        infoLayout.apply {
            if (entity.showOriginalPrice) {
                addView(originalPriceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (product.hasSalesPrice() && entity.showSalesPrice) {
                addView(priceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        nameView.apply {
            typeface = config.styling.typeface
            text = product.getName()
            setTextColor(entity.nameColor)
            setLineHeight(lineHeight)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
            // Hidden when the product has no name or the style turns names off; GONE also frees
            // the space it would take.
            visibility = if (product.getName().isNullOrEmpty() || !entity.showName) View.GONE else View.VISIBLE
        }

        button.apply {
            // The button shows entity.salesPrice and is hidden exactly when the info column takes
            // the bottom-aligned layout.
            visibility = if (entity.salesPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
            setPadding(textPadding, 0, textPadding, 0)
            typeface = config.styling.typeface
            text = entity.salesPrice
            // Example: width 200 gives 200 × 0.165 × 0.85 = 28.05 px text, and a maximum button
            // width of 250 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ((width * BUTTON_TEXT_SIZE_RATIO).toDouble() * TEXT_SIZE_RATIO).toFloat())
            setTextColor(entity.buttonTextColor)
            maxWidth = (width * BUTTON_MAX_WIDTH_RATIO).toInt()
            gravity = Gravity.CENTER
            // Half the button height as radius gives pill ends: 34 px for a 68 px button. The
            // stroke is the button text color faded by BUTTON_STROKE_FADE_RATIO.
            background = ShapeDrawables.create(
                this,
                entity.buttonColor,
                (buttonHeight / 2).toFloat(),
                stroke = entity.buttonTextColor.fade(BUTTON_STROKE_FADE_RATIO),
                buttonTextMark
            )
        }

        originalPriceView.apply {
            typeface = config.styling.typeface
            text = name ?: price
            setLineHeight(lineHeight)
            setTextColor(entity.nameColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        }

        priceView.apply {
            typeface = config.styling.typeface
            text = price
            setLineHeight(priceLineHeight)
            setTextColor(entity.priceColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize.toFloat())
        }
    }

    /**
     * Cancels any pending image load, then detaches every child from the card, the info column and
     * the image container. This lets the same lazy views be added again by the next bind().
     */
    fun clear() {
        Glide.with(this).clear(productImage)
        removeAllViews()
        infoLayout.removeAllViews()
        imageContainer.removeAllViews()
    }

    /**
     * Each ratio multiplies the bind() width, or the derived line height where noted, to produce a
     * pixel size.
     */
    companion object {
        private const val PADDING_RATIO = 0.011f
        private const val CORNER_RADIUS_RATIO = 0.18f

        private const val PRODUCT_IMAGE_SIZE_RATIO = 0.82f
        private const val DIVIDER_STROKE_RATIO = 0.02f
        private const val IMAGE_CORNER_RADIUS_RATIO = 0.125f
        private const val DIVIDER_PADDING = 1F

        private const val TEXT_PADDING_RATIO = 0.09f
        private const val NAME_HEIGHT_RATIO = 0.36f
        private const val BUTTON_HEIGHT_RATIO = 0.34f
        private const val INFO_MARGIN_RATIO = 0.135f
        private const val BUTTON_TEXT_MARK_RATIO = 0.024

        private const val LINE_HEIGHT_RATIO = 0.175f
        private const val TEXT_SIZE_RATIO = 0.85
        private const val PRICE_LINE_HEIGHT_RATIO = 0.925
        private const val BUTTON_TEXT_SIZE_RATIO = 0.165f
        private const val BUTTON_MAX_WIDTH_RATIO = 1.25f

        private const val BUTTON_STROKE_FADE_RATIO = 0.1f

    }
}
