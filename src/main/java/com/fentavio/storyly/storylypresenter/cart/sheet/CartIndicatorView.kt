/*
 * Builds a white strip that shows a cart's price lines beside a black pill-shaped checkout button
 * with an arrow icon. Child views are created lazily from the constructor's config, labels and
 * cart, but they are only added, sized and styled when layoutChildren runs, and every dimension
 * there scales from a share of the screen height. Assigning state switches the button between
 * clickable with a still arrow and disabled with a spinning icon. updateCart swaps in a new cart
 * and rewrites both price texts, and the button's click calls onGoToCheckout.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.R
import internal.ScreenUtils
import kotlin.properties.Delegates
import o.ActionBarContainer
import o.CartIndicatorConfig
import o.CartIndicatorStrings
import o.RoundedBackgroundUtils
import o.ViewStyles

/**
 * cart is a var so that updateCart can replace it. The lazy views read it only when they are first
 * built.
 */
internal class CartIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val config: CartIndicatorConfig,
    private val labels: CartIndicatorStrings?,
    private var cart: ActionBarContainer,
) : RelativeLayout(context, attrs, defStyleAttr) {
    internal var onGoToCheckout: () -> Unit = {}
    /**
     * Delegates.observable runs this block after every assignment, even one that repeats the
     * current value. Setting Default twice therefore calls clearAnimations twice.
     */
    internal var state: CartIndicatorState by Delegates.observable(CartIndicatorState.Default) { _, _, newValue ->
        val isDefault = newValue == CartIndicatorState.Default

        val icon = if (isDefault) R.drawable.st_right_arrow_icon
        else R.drawable.st_load_icon

        // Outside Default the button neither takes clicks nor counts as enabled, so onGoToCheckout
        // cannot fire while loading.
        checkoutButton.apply {
            isClickable = isDefault
            isEnabled = isDefault
        }

        arrowIcon.setImageResource(icon)

        // Any state other than Default starts the rotation set up in setupRotation.
        if (!isDefault) {
            rotationAnimator?.start()
        } else {
            clearAnimations()
        }
    }

    private val infoLayout by lazy {
        LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.VERTICAL
        }
    }

    private val priceRow by lazy {
        LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    private val titleView by lazy {
        AppCompatTextView(context).apply {
            id = generateViewId()
            isSingleLine = true
            setTextColor(Color.BLACK)
            // When the price style has no formatter, the text is null and the view stays empty.
            text = config.priceStyle.formatter?.format(cart.totalPrice, cart.currency)
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
        }
    }

    private val discountView by lazy {
        AppCompatTextView(context).apply {
            id = generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            text = labels?.priceLabel
            setTextColor(Color.parseColor("#757575"))
            setHorizontallyScrolling(false)
        }
    }

    private val strikePrice by lazy {
        AppCompatTextView(context).apply {
            val amountText = config.priceStyle.formatter?.format(cart.oldTotalPrice, cart.currency)
            id = generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            text = amountText
            // This is the visibility at creation. layoutChildren later overwrites it with its own
            // rule.
            visibility = if (cart.totalPrice != cart.oldTotalPrice && amountText != null) View.VISIBLE else View.GONE
            setLineSpacing(0f, 0f)
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setHorizontallyScrolling(false)
            setTextColor(Color.parseColor("#757575"))
        }
    }

    private val checkoutButton by lazy {
        LinearLayout(context).apply {
            id = generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // The lambda reads onGoToCheckout at click time, so a handler assigned after
            // construction is the one that runs.
            setOnClickListener { onGoToCheckout() }
        }
    }

    private val originalPrice by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            includeFontPadding = false
            text = labels?.checkoutLabel
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            ViewStyles.reset(this)
        }
    }

    private val arrowIcon by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.st_right_arrow_icon)
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
    }

    private var rotationAnimator: AnimatorSet? = null

    /**
     * This block must follow the lazy declarations, because setupRotation touches arrowIcon and
     * its delegate must already exist.
     */
    init {
        id = generateViewId()
        setBackgroundColor(Color.WHITE)
        setupRotation()
    }

    internal fun layoutChildren() {
        // All sizes are derived from the indicator height, a fraction of the screen height
        val indicatorHeight = (ScreenUtils.screenBounds().height() * 0.137).toFloat()
        // With a screen height of 2000 px, indicatorHeight is 274, horizontalPadding 37.264 (37 px
        // as an Int), checkoutHeight 127, iconSize 49.594 (49 px) and elevation 27.4.
        val horizontalPadding = 0.136 * indicatorHeight
        val parentLeftRightPadding = horizontalPadding.toInt()
        val parentElevation = (0.1 * indicatorHeight).toFloat()
        val checkoutHeight = (0.465 * indicatorHeight).toInt()
        val iconSize = 0.181 * indicatorHeight
        val checkoutIconSize = iconSize.toInt()
        val originalPriceFontSize = (0.159 * indicatorHeight).toFloat()
        val amountEnd = (0.091 * indicatorHeight).toInt()
        val discountBottomPadding = (0.045 * indicatorHeight).toInt()
        // The discount font reuses the padding factor 0.136 and the title font reuses the icon
        // factor 0.181. In the 2000 px example these give about 37.3 px and 49.6 px.
        val discountFontSize = horizontalPadding.toFloat()
        val titleFontSize = iconSize.toFloat()
        val titlePaddingEnd = (indicatorHeight * 0.09).toInt()

        addView(
            checkoutButton,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, checkoutHeight).apply {
                addRule(CENTER_VERTICAL)
                addRule(ALIGN_PARENT_END)
                marginEnd = parentLeftRightPadding
            }
        )

        addView(
            infoLayout,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // With both ALIGN_PARENT_START and START_OF set, infoLayout is bounded on both
                // sides. Its single-line texts ellipsize instead of running under the button.
                addRule(START_OF, checkoutButton.id)
                addRule(CENTER_VERTICAL)
                addRule(ALIGN_PARENT_START)
            }
        )

        infoLayout.addView(
            discountView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                marginStart = parentLeftRightPadding
                bottomMargin = discountBottomPadding
            }
        )

        infoLayout.addView(priceRow, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        priceRow.apply {
            addView(
                titleView,
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(CENTER_VERTICAL)
                    addRule(ALIGN_PARENT_START)
                    marginEnd = titlePaddingEnd
                    marginStart = parentLeftRightPadding
                }
            )
            addView(
                strikePrice,
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(CENTER_VERTICAL)
                    addRule(ALIGN_PARENT_START)
                }
            )
        }

        checkoutButton.apply {
            addView(originalPrice, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = amountEnd
                marginStart = checkoutIconSize
            })

            addView(
                arrowIcon,
                LinearLayout.LayoutParams(
                    checkoutIconSize,
                    checkoutIconSize,
                ).apply {
                    marginEnd = checkoutIconSize
                }
            )
        }

        // A corner radius of half the height makes the ends round. Integer division applies first,
        // so a height of 127 gives 63f.
        checkoutButton.background = RoundedBackgroundUtils.createRoundedBackground(this, Color.BLACK, (checkoutHeight / 2).toFloat(), Color.BLACK, 0, 0)
        originalPrice.apply {
            typeface = config.info.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalPriceFontSize)
        }

        discountView.apply {
            typeface = config.info.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, discountFontSize)
        }

        titleView.apply {
            typeface = config.info.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize)
        }

        strikePrice.apply {
            typeface = config.info.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, discountFontSize)
            // This is a stricter rule than updateCart uses. The old price shows only when it is
            // non-null, nonzero and different from the total. Otherwise it is INVISIBLE and keeps
            // its space; for example, an old total of 0f next to a total of 10f is hidden.
            visibility = if (cart.oldTotalPrice != null && cart.oldTotalPrice != 0f && cart.oldTotalPrice != cart.totalPrice) VISIBLE else INVISIBLE
        }

        // Elevation scales with the height too, giving 27.4 px in the 2000 px example.
        elevation = parentElevation
    }

    /** Lays the indicator's children out for the cart it was built with (once, as [layoutChildren]). */
    internal fun refresh() = layoutChildren()

    /**
     * One full turn per second, repeating forever, at a constant speed from the linear
     * interpolator. The animator is only built here; the state observer starts it.
     */
    internal fun setupRotation() {
        rotationAnimator = AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(arrowIcon, "rotation", 360f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
            )
            duration = 1000L
        }
    }

    /**
     * Stopping here keeps the endless rotation from running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimations()
    }

    /**
     * Listeners are removed first, so stopping the set triggers no callback. end() and then
     * cancel() halt both the set and its child.
     */
    internal fun clearAnimations() {
        rotationAnimator?.childAnimations?.forEach { animation ->
            animation.removeAllListeners()
        }
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.end()
        rotationAnimator?.cancel()

        // clearAnimation only affects a view Animation on the icon, not the property animator
        // stopped above.
        arrowIcon.clearAnimation()
    }

    internal fun updateCart(cart: ActionBarContainer?) {
        // A null cart is ignored, so the previous cart and texts stay on screen.
        if (cart == null) return
        this.cart = cart

        titleView.text = config.priceStyle.formatter?.format(cart.totalPrice, cart.currency)
        strikePrice.text = config.priceStyle.formatter?.format(cart.oldTotalPrice, cart.currency)
        // Here the old price is shown whenever it differs from the total, and hidden with GONE
        // when the two are equal.
        strikePrice.visibility = if (cart.oldTotalPrice != cart.totalPrice) View.VISIBLE else View.GONE
    }
}
