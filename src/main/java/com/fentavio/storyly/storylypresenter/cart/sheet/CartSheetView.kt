/*
 * Builds a full-screen cart bottom sheet with a cart indicator strip on top, a dismiss row, and a
 * scrolling column holding an error footer and the cart list. The constructor inflates the binding
 * and then calls setupLayout and setupBottomSheet, in that order. Each dismissal path goes through
 * dismiss, which records a CartSheetState, hides the sheet and fades the overlay. When the
 * behavior reports hidden, the sheet removes itself from its parent and then calls either the
 * checkout action or onStateChanged, depending on the recorded state.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.fentavio.storyly.storylypresenter.cart.list.CartListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import o.ActionBarContainer as Cart
import app.STRCartEventResult as CartError
import o.CartItem
import common.CartSheetBinding
import o.CartIndicatorConfig as Config
import common.DisplayUtil
import common.DrawableUtil
import common.R
import o.CartIndicatorStrings as SheetSize
import common.TextStyles

/**
 * All sizes and margins are fractions of the display size, so the layout scales with the screen
 * rather than with density.
 */
@SuppressLint("ViewConstructor")
internal class CartSheetView(
    context: Context,
    private val config: Config,
    private val cart: Cart,
    private val size: SheetSize?,
    private val onStateChanged: () -> Unit
) : FrameLayout(context) {

    /**
     * Inflated without a parent; its root is attached to this view in setupLayout.
     */
    private val binding = CartSheetBinding.inflate(LayoutInflater.from(context))

    /**
     * Null until setupBottomSheet runs, which is why dismiss uses a safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Height of the overlay strip holding the cart indicator. It must be set in setupLayout before
     * setupBottomSheet reads it for the peek height.
     */
    private var topOffset: Int = 0

    /**
     * Holds the latest overlay fade started by dismiss, so onDetachedFromWindow can stop it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Runs only when the sheet finishes hiding with the WithGoToCheckout state.
     */
    internal var onGoToCheckout: () -> Unit = NoOpGoToCheckoutAction
    /**
     * Set by the owner. The cart list reaches it through loader; until it is assigned, updates do
     * nothing.
     */
    internal var onUpdateCart: (
        basket: CartItem?,
        quantity: Int,
        onSuccess: (Cart) -> Unit,
        onError: (CartError) -> Unit
    ) -> Unit = NoOpUpdateCartAction

    /**
     * Records how the sheet was dismissed; the hide callback reads it to choose which action to
     * call.
     */
    private var state: CartSheetState = CartSheetState.Default

    /**
     * The lazy views below are first created when setupLayout adds them.
     */
    private val contentLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    private val dismissLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
        }
    }

    private val dismissButton: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.st_dismiss)
            setOnClickListener {
                dismiss(CartSheetState.Default)
            }
        }
    }

    /**
     * Given a height of one pixel in setupLayout, so it draws as a thin line under the dismiss
     * button.
     */
    private val divider: FrameLayout by lazy {
        FrameLayout(context).apply {
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
    }

    internal val scrollView: NestedScrollView by lazy { NestedScrollView(context) }

    private val itemsLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * The list's update handler is a LoadingStartAction built from both this sheet and the list.
     */
    private val cartList: CartListView by lazy {
        CartListView(context, null, 0, config).apply {
            onUpdateCart = LoadingStartAction(this@CartSheetView, this)
        }
    }

    /**
     * Starts gone and is exposed as emptyView, so the error block shows only when it is made
     * visible.
     */
    private val footerLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            visibility = View.GONE
        }
    }

    /**
     * The indicator's checkout handler is bound to this sheet.
     */
    private val cartIndicator: CartIndicatorView by lazy {
        CartIndicatorView(context, null, 0, config, size, cart).apply {

            onGoToCheckout = GoToCheckoutAction(this@CartSheetView)
        }
    }

    private val errorIcon: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.st_round_error)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Wraps up to three lines and ends with an ellipsis when the text is longer.
     */
    internal val titleView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.START
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            TextStyles.applyTitleStyle(this)
        }
    }

    init {
        setupLayout()
        setupBottomSheet()
    }

    /**
     * Listeners are removed first, so ending the fade here does not fire listener callbacks after
     * detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator?.removeAllListeners()
        animator?.end()
        animator?.cancel()
        binding.overlay.clearAnimation()
    }

    private fun setupBottomSheet() {
        // With a display height of 2000 px, topOffset is 274, so the peek height is 1800 − 274 =
        // 1526 px.
        BottomSheetBehavior.from(binding.sheetContainer).apply {
            peekHeight =
                (DisplayUtil.displaySize().height() * 0.9).toInt() - topOffset
            // Required for the STATE_HIDDEN that dismiss sets.
            isHideable = true

            // Set before the callback is registered, so this starting collapsed state does not
            // reach the callback.
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Once hidden, detach the sheet and notify according to how it was dismissed
                    if (state == BottomSheetBehavior.STATE_HIDDEN) {
                        (parent as? ViewGroup)?.removeView(this@CartSheetView)

                        // Exactly one of the two callbacks runs per hide.
                        if (this@CartSheetView.state == CartSheetState.WithGoToCheckout) {
                            onGoToCheckout()
                        } else {
                            this@CartSheetView.onStateChanged()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })

            bottomSheetBehavior = this
        }
    }

    private fun setupLayout() {
        // With a 1080 px wide screen, the dismiss button is 71 px and most margins are 35 px. The
        // footer side margins are 146 px.
        topOffset = (DisplayUtil.displaySize().height() * 0.137).toInt()
        val cartSheetBorderRadius =
            (DisplayUtil.displaySize().width() * 0.033).toFloat()
        val dismissButtonSize = (DisplayUtil.displaySize().width() * 0.066).toInt()
        val buttonSideMargin = (DisplayUtil.displaySize().width() * 0.033).toInt()
        val sideRight =
            (DisplayUtil.displaySize().width() * 0.033).toInt()
        val sideLeft =
            (DisplayUtil.displaySize().width() * 0.136).toInt()
        val margin = (DisplayUtil.displaySize().width() * 0.033).toInt()
        val strokeSize = (DisplayUtil.displaySize().width() * 0.0027).toInt()
        val cornerSize = (DisplayUtil.displaySize().width() * 0.044).toFloat()
        val emptyMessageMargin = (DisplayUtil.displaySize().width() * 0.027).toInt()
        val emptyMessageVerticalMargin = (DisplayUtil.displaySize().width() * 0.061).toInt()
        val errorIconMarginStart = (DisplayUtil.displaySize().width() * 0.05).toInt()
        val errorIconSize = (DisplayUtil.displaySize().width() * 0.055).toInt()
        val titleTextSize = (DisplayUtil.displaySize().width() * 0.038).toInt()

        // Root views
        addView(binding.root, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        binding.sheetContainer.addView(
            contentLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        contentLayout.addView(
            dismissLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        dismissLayout.addView(dismissButton, LayoutParams(
            dismissButtonSize,
            dismissButtonSize
        ).apply {
            marginEnd = sideRight
            topMargin = sideRight
        })

        dismissLayout.addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply {
            gravity = Gravity.END
            topMargin = buttonSideMargin
        })

        // Column views
        contentLayout.addView(
            scrollView,
            ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        scrollView.addView(
            itemsLayout,
            ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        // Container for secondary content
        itemsLayout.addView(
            footerLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = margin
                marginStart = sideLeft
                marginEnd = sideLeft
            }
        )

        // With a 1080 px wide screen, the error icon is a 59 px square.
        footerLayout.addView(this@CartSheetView.errorIcon, LayoutParams(errorIconSize, errorIconSize).apply {
            marginStart = errorIconMarginStart
        })

        footerLayout.addView(
            titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = emptyMessageMargin
                marginEnd = emptyMessageMargin
                topMargin = emptyMessageVerticalMargin
                bottomMargin = emptyMessageVerticalMargin
            }
        )

        itemsLayout.addView(
            cartList,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        titleView.apply {
            typeface = config.style.typeface
            // Pixel units keep the title size as the computed fraction of the screen width,
            // independent of the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        }

        // The fill and the stroke use the same colour, so the stroke does not show as a separate
        // border.
        footerLayout.background =
            DrawableUtil.roundedStrokeDrawable(
                this,
                Color.parseColor("#E0E0E0"),
                cornerSize,
                Color.parseColor("#E0E0E0"),
                strokeSize
            )

        binding.sheetContainer.background = DrawableUtil.roundedCornerDrawable(
            this,
            Color.WHITE,
            cartSheetBorderRadius,
            cartSheetBorderRadius,
            0F
        )

        // The indicator fills the width and exactly topOffset in height, the space above the
        // sheet's peek height.
        binding.overlay.addView(
            cartIndicator,
            ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, topOffset)
        )

        // A tap on the transition root dismisses the sheet the same way the dismiss button does.
        binding.transitionRoot.setOnClickListener {
            dismiss(CartSheetState.Default)
        }

        // The list and the indicator are filled from the cart passed in at construction.
        cartList.setup(cart.items)
        cartIndicator.refresh()
    }

    /**
     * Views changed inside label are animated with a 600 ms transition that targets only the sheet
     * container.
     */
    fun animateChange(label: () -> Unit) {
        val autoTransition = AutoTransition().apply {
            addTarget(binding.sheetContainer)
            interpolator = FastOutSlowInInterpolator()
            duration = 600
        }

        TransitionManager.beginDelayedTransition(binding.transitionRoot, autoTransition)
        label()

        TransitionManager.endTransitions(binding.sheetContainer)
    }

    /** The owner's cart update, as the cart list's handlers call it. */
    internal val loader get() = onUpdateCart

    /** The error block (icon and message) under the list. */
    internal val emptyView: View get() = footerLayout

    /** The cart's progress and totals, shown on the cart indicator. */
    internal val viewState get() = CartSheetViewState(cartIndicator)

    /**
     * Returns the same lazily created list instance each time.
     */
    internal fun tabsOf(): CartListView = cartList

    /** Runs [action] once the pending layout pass is done. */
    internal fun afterLayout(action: () -> Unit) {
        post(action)
    }

    /**
     * Any applied state hides the sheet; the state only decides which callback runs once hiding
     * finishes.
     */
    internal fun applyState(newState: CartSheetState) = dismiss(newState)

    fun dismiss(newState: CartSheetState) {
        // This must be set before the behavior is hidden, because the hide callback reads it.
        state = newState

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // The overlay fades from opaque to clear over 300 ms while the sheet slides away.
        animator = ObjectAnimator.ofFloat(binding.overlay, "alpha", 1f, 0f).apply {
            duration = 300
            start()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
