/*
 * Builds a bottom sheet dialog that shows a tinted basket icon and a localized message inside a
 * rounded grey card, with a button below that closes the sheet. All views are created lazily and
 * put together by buildLayout, which init runs before setting the root column as the dialog
 * content. Every size and margin is a fixed fraction of the screen width from ScreenInfo. Calling
 * dismiss, which the button does, runs onDismiss and then empties both containers.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hivemq.client.internal.mqtt.handler.auth.AbstractMqttAuthHandler

import java.util.function.BiConsumer

/**
 * buttonText may be null, and then the button shows no text. onDismiss is a var, so a callback set
 * after construction still runs on the next dismiss.
 */
class ThemeUtils(
    context: Context,
    val config: UiConfig,
    val buttonText: String?,
    var onDismiss: () -> Unit,
    val localizationManager: LocalizationManager,
) : SheetDialog(context, R.style.StorylySuccessSheetTheme) {

    /**
     * This outer column holds the card and then the button, in the order buildLayout adds them.
     */
    val rootLayout by lazy { LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } }
    val contentLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
    }
    /**
     * SRC_IN with black paints the drawable's shape solid black, and FIT_XY stretches it to the
     * square size that buildLayout gives it.
     */
    val basketIcon by lazy {
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.st_basket)
            scaleType = ImageView.ScaleType.FIT_XY
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
    }
    /**
     * The text wraps to at most three lines and ends in an ellipsis beyond that. Font padding is
     * off, so the line height set in buildLayout controls the spacing.
     */
    val description by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextViewStyler.style(this)
        }
    }
    val dismissButton by lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            maxLines = 1
            minLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextViewStyler.style(this)
            // Clearing the state list animator removes the default press elevation animation, so
            // the button stays flat.
            stateListAnimator = null
            // This calls the overridden dismiss below, so a tap also runs onDismiss and clears the
            // layouts.
            setOnClickListener { dismiss() }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so the lazy delegates above exist before this
     * block. If init moved above them, their delegates would still be null when buildLayout reads
     * them.
     */
    init {
        buildLayout()
        // The reflective lookup finds the (int, int) width-height constructor, the same one a
        // direct call would use. The root fills the width and wraps its height.
        setContentView(rootLayout,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                .apply {
                    gravity = Gravity.BOTTOM
                }
        )
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss()
        // Detaching every child lets a later buildLayout add the same lazily created views again.
        // Android throws IllegalStateException when a view that still has a parent is added.
        contentLayout.removeAllViews()
        rootLayout.removeAllViews()
    }

    /**
     * Adds the card and button to the root and the icon and description to the card, then styles
     * them. It needs empty containers, which is how init and dismiss leave them.
     */
    fun buildLayout() {
        // Each size is truncated by toInt. For a screen width of 1080 this gives a card height of
        // 419, side margins of 48, a gap of 75 above and below the card, and a 117 square basket
        // with 35 above it.
        val dialogHeight = (ScreenInfo.screen().width() * 0.388).toInt()
        val margin = (ScreenInfo.screen().width() * 0.0445).toInt()
        val closeButtonMargin = (ScreenInfo.screen().width() * 0.07).toInt()
        val basketSize = (dialogHeight * 0.28).toInt()
        val basketMargin = (basketSize * 0.3).toInt()

        val buttonBottomMargin = (ScreenInfo.screen().width() * 0.07).toInt()
        val margin2 = (ScreenInfo.screen().width() * 0.0445).toInt()
        // This factor times 1080 is just under 123, so truncation gives 122. borderWidth then
        // becomes 2, the gap above the button 29 and the gap below it 75.
        val dismissButtonHeight = (ScreenInfo.screen().width() * 0.11388888888).toInt()
        val borderWidth = (dismissButtonHeight * 0.024).toInt()
        val y = (ScreenInfo.screen().width() * 0.027265).toInt()

        // This stays a Double so the line height and text size below are truncated only once. At a
        // card height of 419 it is 56.565, which gives a line height of 56 and text of about 48.1
        // px.
        val descriptionHeight = (dialogHeight * 0.135)

        // The card has a fixed height of dialogHeight, so the icon, its margin and the description
        // must share that height.
        rootLayout.addView(
            contentLayout,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dialogHeight
                )
                .apply {
                    topMargin = closeButtonMargin
                    bottomMargin = closeButtonMargin
                    leftMargin = margin
                    rightMargin = margin
                }
        )
        rootLayout.addView(
            dismissButton,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dismissButtonHeight
                )
                .apply {
                    bottomMargin = buttonBottomMargin
                    topMargin = y
                    leftMargin = margin2
                    rightMargin = margin2
                }
        )

        contentLayout.addView(
            basketIcon,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(
                    basketSize,
                    basketSize
                )
                .apply {
                    topMargin = basketMargin
                }
        )
        contentLayout.addView(
            description,
            LinearLayout.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                .newInstance(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                .apply {
                    // Weight 1 in the fixed-height vertical card gives the description whatever
                    // height the icon and its top margin leave. Its side margins are double the
                    // card's.
                    weight = 1f
                    leftMargin = margin * 2
                    rightMargin = margin * 2
                }
        )

        // The float argument is a tenth of the card height, 41.9 at 419.
        contentLayout.background = BackgroundUtils.roundedBackground(
            contentLayout,
            Color.parseColor("#F5F5F5"),
            (0.1 * dialogHeight).toFloat(),
            Color.parseColor("#F5F5F5"),
            0
        )
        description.apply {
            text = localizationManager.getString(R.string.st_empty_sheet_desc)
            typeface = config.getInfo().typeface()
            setLineHeight(descriptionHeight.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (descriptionHeight * 0.85).toFloat())
        }
        dismissButton.apply {
            text = buttonText
            typeface = config.getInfo().typeface()
            // The text size is 85% of 41.4% of the button height, about 42.9 px at 122.
            // COMPLEX_UNIT_PX keeps this in the same raw pixels as the layout sizes.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (dismissButtonHeight * 0.414 * 0.85).toFloat())
            // Integer division halves the height before the conversion to Float, so 122 gives 61.
            background = BackgroundUtils.roundedBackground(
                this,
                Color.BLACK,
                (dismissButtonHeight / 2).toFloat(),
                Color.parseColor("#E0E0E0"),
                borderWidth
            )
        }
    }

    // Hands the first value of a completion callback to the MQTT auth handler.
    class Api31(@JvmField val target: AuthContext) : BiConsumer<Any?, Any?> {

        /**
         * bounds is never read. A frame that is null or not an AuthResult makes the cast throw.
         */
        override fun accept(frame: Any?, bounds: Any?) {
            AbstractMqttAuthHandler.Instrument(target, frame as AuthResult)
        }
    }
}
