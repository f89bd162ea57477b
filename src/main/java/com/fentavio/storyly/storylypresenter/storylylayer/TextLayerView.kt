/*
 * Renders one text layer of a story. setStorylyLayerItem stores the text content and loads its
 * font, setSafeFrame sizes the layer from safe-frame percentages and styles a single
 * StyledTextView inside a frame, and show starts the animation. Box animation of non-counter text
 * animates the whole layer; other modes hide the text view, read its laid-out lines and rebuild
 * them as rows of small text views or RollingLetterView digit columns placed over it.
 * animatableTextViews holds those pieces so animateRollingLetters can stagger them and clear can
 * stop them, and the calls must run in the order setStorylyLayerItem, setSafeFrame, show because
 * later steps read state the earlier ones set.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.config.styling.TextBackgroundType
import com.fentavio.storyly.config.styling.TextDecoration
import com.fentavio.storyly.data.AnimatedBy
import com.fentavio.storyly.data.AnimationDirection
import com.fentavio.storyly.util.font.StyledTextView
import com.fentavio.storyly.util.ui.RollingLetterView
import o.BackgroundUtils
import o.FontInfo
import o.LayerAccessibilityDelegate
import o.LayerConfig
import o.SafeFrame
import o.StorylyLayerItem
import o.TextContent
import o.ViewAccessibility
import o.ViewStyles
import o.TextSplitter
import o.SpannableBuilder
import kotlin.math.ceil
import kotlin.math.floor

internal class TextLayerView(
    context: Context,
    private val config: LayerConfig
) : BaseStorylyLayer(context) {

    /**
     * Views built by layoutTextLines in reading order, which animateRollingLetters staggers by
     * index; null before show builds them and again after clear.
     */
    var animatableTextViews: MutableList<View>? = null
    /**
     * Indexed by textContent.alignment: 0 follows gravity, 1 centers, 2 aligns to the view end; an
     * index outside 0..2 throws.
     */
    private val textAlignments = listOf(
        View.TEXT_ALIGNMENT_GRAVITY,
        View.TEXT_ALIGNMENT_CENTER,
        View.TEXT_ALIGNMENT_VIEW_END
    )

    /**
     * Indexed by textContent.verticalIndex and textContent.alignment respectively to place the
     * frame inside the layer; both indices must be in 0..2.
     */
    private val verticalGravities = listOf(Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)
    private val horizontalGravities = listOf(Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT)

    /**
     * Set only by setStorylyLayerItem when the item carries TextContent; setSafeFrame and
     * showStyle read it and throw if it was never set.
     */
    private lateinit var textContent: TextContent
    /**
     * Pixel sizes derived in setSafeFrame from the safe frame height; all background padding,
     * corner radii and the retro offset are computed from them.
     */
    private var fontSize = 0f
    private var lineHeight = 0
    private var margin = 0
    private var layerHeight = 0
    private var layerWidth = 0

    /**
     * Each factory is the initializer handed to lazy, so one instance of each view is created on
     * first access and reused by every later setSafeFrame, showStyle and layoutTextLines call.
     */
    private val frameLayout: FrameLayout by lazy(FrameLayoutFactory(context))
    private val textView: StyledTextView by lazy(StyledTextViewFactory(context))
    private val backgroundView: View by lazy(PlainViewFactory(context))


    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        ViewAccessibility.setAccessibilityDelegate(this, LayerAccessibilityDelegate())
    }


    /**
     * Solid rectangle with padding of a third of the font size vertically and half horizontally,
     * so a 30 px font gives 10 px top and bottom and 15 px left and right.
     */
    private fun applySharpStyle(view: View) {
        val padding = (fontSize / 3).toInt()
        val horizontalPadding = (fontSize / 2).toInt()

        view.setPadding(horizontalPadding, padding, horizontalPadding, padding)
        view.setBackgroundColor(textContent.backgroundColor.value)
    }

    /**
     * Same padding as the sharp style, on a rounded background whose corner radius is a third of
     * the line height, e.g. 12 px for a 36 px line.
     */
    private fun applySoftStyle(view: View) {
        val padding = (fontSize / 3).toInt()
        val horizontalPadding = (fontSize / 2).toInt()

        val backgroundColor = textContent.backgroundColor.value
        val backgroundCornerRadius = (lineHeight / 3).toFloat()

        val backgroundDrawable = BackgroundUtils.createBackground(
            this, backgroundColor,
            backgroundCornerRadius
        )

        view.setPadding(horizontalPadding, padding, horizontalPadding, padding)
        view.background = backgroundDrawable
    }

    /**
     * Same padding again, with a corner radius of half the line height, e.g. 18 px for a 36 px
     * line.
     */
    private fun applyRoundStyle(view: View) {
        val padding = (fontSize / 3).toInt()
        val horizontalPadding = (fontSize / 2).toInt()

        val backgroundColor = textContent.backgroundColor.value
        val backgroundCornerRadius = (lineHeight / 2).toFloat()

        val backgroundDrawable = BackgroundUtils.createBackground(
            this, backgroundColor,
            backgroundCornerRadius
        )

        view.setPadding(horizontalPadding, padding, horizontalPadding, padding)
        view.background = backgroundDrawable
    }

    /**
     * Stores the item and its text content, sets the plain text and rotation, then loads the font;
     * an item whose content is not TextContent is ignored entirely and leaves the earlier state in
     * place.
     */
    fun setStorylyLayerItem(storylyLayerItem: StorylyLayerItem) {
        val content = storylyLayerItem.content as? TextContent ?: return
        textContent = content

        this.storylyLayerItem = storylyLayerItem

        // This plain text is later replaced by the decorated spannable built in setSafeFrame.
        this.textView.text = this.textContent.text
        rotation = storylyLayerItem.rotation

        // The configured font replaces a missing or default "Inter" font
        val fontFamilyInfo =
            if ((this.textContent.font == null || this.textContent.font?.family == "Inter") && config.info.fontFamily != null) {
                FontInfo(family = config.info.fontFamily)
            } else {
                this.textContent.font
            }

        // With neither an item font nor a configured one, a default FontInfo is used; onLayerLoad
        // runs from the callback passed to setFont.
        this.textView.setFont(fontFamilyInfo ?: FontInfo()) {
            onLayerLoad()
        }
    }

    override fun clear() {
        // Stops animations on every tracked piece, including the inner text view that a counter's
        // RollingLetterView moves, then detaches all children so a later setSafeFrame can reattach
        // the lazy views.
        animatableTextViews?.forEach {
            if (storylyLayerItem.info?.type == "counter") {
                val rollingView = it as? RollingLetterView
                rollingView?.getTextView()?.clearAnimation()
            }
            it.clearAnimation()
        }

        removeAllViews()
        animatableTextViews = null
    }

    /**
     * Derives pixel sizes from the safe frame, then builds the tree: this layer holds the frame at
     * the configured gravity, and the frame holds the text view at its bottom-right.
     */
    override fun setSafeFrame(safeFrame: SafeFrame) {
        val safeFrameWidth = safeFrame.width()
        val safeFrameHeight = safeFrame.height()

        // Percentages of the safe frame height: fontSizePercent 4 on an 800 px frame gives
        // floor(32.0) = 32 px, lineHeightPercent 5 gives 40 px, and margin becomes 32 / 8 = 4 px;
        // a missing percentage yields 0.
        fontSize =
            floor((this.textContent.fontSizePercent?.toFloat() ?: 0f) / 100 * safeFrameHeight)
        lineHeight =
            ((this.textContent.lineHeightPercent?.toFloat() ?: 0f) / 100 * safeFrameHeight).toInt()
        margin = (fontSize / 8).toInt()

        // Layer size rounds up: a width of 25 on a 362 px wide frame gives ceil(90.5) = 91 px.
        layerHeight =
            ceil(safeFrameHeight * (storylyLayerItem.height / 100f)).toInt()
        layerWidth =
            ceil(safeFrameWidth * (storylyLayerItem.width / 100f)).toInt()

        // Only this layer gets the exact size; the frame and the text view wrap their content
        // inside it.
        val layerLayoutParams = FrameLayout.LayoutParams(layerWidth, layerHeight)
        val parentFrameLayout = frameLayout
        val parentLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Combines one vertical and one horizontal gravity, e.g. verticalIndex 2 with alignment 1
        // gives BOTTOM or CENTER_HORIZONTAL.
        parentLayoutParams.gravity =
            (verticalGravities[this.textContent.verticalIndex] or horizontalGravities[textContent.alignment])
        // A repeated call (a new size, or after clear()) finds the lazy views still attached.
        removeView(parentFrameLayout)
        addView(parentFrameLayout, parentLayoutParams)

        // Same lazy instance as parentFrameLayout, so the text view goes directly into the frame
        // just attached to this layer.
        val childFrameLayout = frameLayout
        val textViewLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The line container in layoutTextLines uses the same bottom-right gravity so that it
        // overlays this text view.
        textViewLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT

        // Removed first for the same reason as the frame above, since addView rejects a view that
        // already has a parent.
        childFrameLayout.removeView(textView)
        childFrameLayout.addView(textView, textViewLayoutParams)

        // Position is passed together with the safe frame's left and top offsets, and the
        // resulting params become this layer's layout.
        setPositionAndSize(
            layerLayoutParams,
            storylyLayerItem.position().x,
            storylyLayerItem.position().y,
            safeFrame.left(),
            safeFrame.top()
        )
        layoutParams = layerLayoutParams

        // Sizes are in raw pixels so the percentages above map directly to screen size.
        textView.setTextColor(this.textContent.textColor.value)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        textView.setLineHeight(lineHeight)
        // Uses the same alignment index as the gravity above.
        textView.textAlignment = textAlignments[this.textContent.alignment]
        textView.includeFontPadding = false
        // Decorations span the whole text; UNDERLINE_AND_STRIKE_THROUGH passes both checks and
        // gets both spans.
        val spannableString = SpannableString(this.textContent.text)

        if (
            this.textContent.textDecoration == TextDecoration.UNDERLINE
            || this.textContent.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            val underlineSpan = UnderlineSpan()
            spannableString.setSpan(
                underlineSpan,
                0,
                this.textContent.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (
            this.textContent.textDecoration == TextDecoration.STRIKE_THROUGH
            || this.textContent.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            val strikethroughSpan = StrikethroughSpan()
            spannableString.setSpan(
                strikethroughSpan,
                0,
                this.textContent.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString

        // Without maxLines the text view keeps whatever line limit it already has; with it,
        // overflow ends in an ellipsis that layoutTextLines reproduces when it splits lines.
        this.textContent.maxLines?.let {
            this.textView.maxLines = it
            this.textView.ellipsize = TextUtils.TruncateAt.END
        }

        // A missing animatedBy counts as box animation, and only then may showStyle add the retro
        // shadow block for the text view; the line-by-line path adds it for its own container
        // instead.
        val animatedByBox =
            (this.storylyLayerItem.info?.animatedBy ?: AnimatedBy.Box) == AnimatedBy.Box

        showStyle(textView, animatedByBox)
    }

    /**
     * Applies textContent.backgroundType to targetElement, which is either the text view or the
     * line container from layoutTextLines; showBackground matters only for RETRO, and types
     * without a branch leave the view unchanged.
     */
    fun showStyle(targetElement: View, showBackground: Boolean) {
        when (this.textContent.backgroundType) {
            TextBackgroundType.SHARP -> {
                applySharpStyle(targetElement)
            }
            TextBackgroundType.SOFT -> {
                applySoftStyle(targetElement)
            }
            TextBackgroundType.ROUND -> {
                applyRoundStyle(targetElement)
            }
            // Retro gives the element the background color and a uniform padding of a third of the
            // font size, and shifts it right and down by margin (fontSize / 8) over a block in the
            // text color, producing an offset shadow.
            TextBackgroundType.RETRO -> {
                val padding = (fontSize / 3).toInt()

                // The cast requires targetElement to sit in a FrameLayout already, which both
                // callers ensure by adding their view to frameLayout first.
                val params = targetElement.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = margin
                params.topMargin = margin
                targetElement.layoutParams = params

                targetElement.setPadding(padding, padding, padding, padding)

                backgroundView.setBackgroundColor(
                    this.textContent.textColor.value
                )
                targetElement.setBackgroundColor(
                    this.textContent.backgroundColor.value
                )

                // Skips the block when it is not requested or backgroundView is already attached,
                // so repeated calls never add it twice.
                if (!showBackground || backgroundView.parent != null) {
                    return
                }

                // Measuring within the layer size yields measured dimensions before layout, so the
                // shadow block can be sized; the block takes the text view's measured size.
                targetElement.measure(
                    View.MeasureSpec.makeMeasureSpec(layerWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(layerHeight, View.MeasureSpec.AT_MOST)
                )

                // Shadow block in the text color, placed behind the offset text
                frameLayout.addView(
                    backgroundView,
                    FrameLayout.LayoutParams(
                        textView.measuredWidth,
                        textView.measuredHeight
                    ).apply { gravity = Gravity.TOP or Gravity.LEFT }
                )

                // Raises the element above the block just added, so the block shows only where the
                // offset leaves it uncovered.
                targetElement.bringToFront()
            }
            else -> Unit
        }
    }

    /**
     * Box animation of non-counter text animates the whole layer with a null delay; every other
     * case rebuilds the text line by line.
     */
    override fun show() {
        val animatedByBox =
            (this.storylyLayerItem.info?.animatedBy ?: AnimatedBy.Box) == AnimatedBy.Box

        if (animatedByBox && this.storylyLayerItem.info?.type != "counter") {
            animateLayer(this, null)

            return
        }

        // INVISIBLE hides the text view but keeps its laid-out size, which the pieces built later
        // copy.
        this.textView.visibility = View.INVISIBLE

        // Posting defers layoutTextLines to a later main-thread message; that method reads
        // textView.layout line by line, which needs the text to have been laid out.
        Handler(Looper.getMainLooper()).post {
            layoutTextLines()
        }
    }

    /**
     * Splits the hidden text view's laid-out lines into pieces, builds one horizontal row of views
     * per line inside a vertical container, overlays that container where the text view sits,
     * styles it, and posts the staggered animation.
     */
    private fun layoutTextLines() {
        val textView = textView
        val storylyLayerItem = this.storylyLayerItem
        val textSize = this.fontSize
        val lineHeight = this.lineHeight

        this.animatableTextViews = mutableListOf()

        val style = storylyLayerItem.content as? TextContent
        val animatedBy = storylyLayerItem.info?.animatedBy

        // Lines are read only for counters or non-box animation with non-empty text; otherwise no
        // rows are built and the container stays empty.
        val calculationText = ("counter" == storylyLayerItem.info?.type
                || AnimatedBy.Box != animatedBy)
                && !textView.text.isNullOrEmpty()

        val lineTexts =
            if (!calculationText) {
                emptyList()
            } else {
                mutableListOf<List<String>>().apply {
                    for (i in 0 until textView.lineCount) {
                        try {
                            // Offsets come from the text view's own layout, so each piece follows
                            // the wrapping already shown.
                            val cStart = textView.layout.getLineStart(i)
                            val cEnd = textView.layout.getLineEnd(i)

                            val trimmedLine = TextSplitter.trimLine(
                                textView.text.subSequence(cStart, cEnd)
                            )

                            // The trimmed line is cut at getEllipsisStart and "..." is appended,
                            // mirroring the ellipsized display.
                            val actualText =
                                if (textView.layout.getEllipsisCount(i) > 0) {
                                    trimmedLine.subSequence(
                                        0,
                                        textView.layout.getEllipsisStart(i)
                                    ).toString() + "..."
                                } else {
                                    trimmedLine
                                }

                            // Box keeps a line whole; Word splits after each whitespace so spaces
                            // stay attached ("Hi there" gives "Hi " and "there"); Letter or a null
                            // animatedBy gives one piece per character.
                            when (animatedBy) {
                                AnimatedBy.Box -> add(listOf(actualText.toString()))
                                AnimatedBy.Word -> add(actualText.split("(?<=\\s)".toRegex()))
                                else -> {
                                    add(
                                        List(actualText.length) { j ->
                                            actualText[j].toString()
                                        }
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            // A failing line discards all lines
                            clear()
                            // clear() also nulls animatableTextViews, so views built afterward for
                            // lines read before the failure are not tracked for animation.
                            break
                        }
                    }
                }
            }

        // Mirrors textAlignments: 1 centers, 2 goes to the end, and anything else, including a
        // missing style, aligns to the start.
        val targetViewGravity =
            when (style?.alignment) {
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> Gravity.START
            }

        val animationLayout = LinearLayout(context)
        animationLayout.orientation = LinearLayout.VERTICAL
        animationLayout.setPadding(0, 0, 0, 0)

        for (item in lineTexts) {
            val lineLayout = LinearLayout(context)
            lineLayout.orientation = LinearLayout.HORIZONTAL
            lineLayout.gravity = targetViewGravity
            lineLayout.setPadding(0, 0, 0, 0)

            // Each piece becomes one view: a RollingLetterView for counters, otherwise a
            // single-line AppCompatTextView starting at alpha 0.
            item.forEachIndexed { itemIndex, text ->
                val charTextSpannable = SpannableBuilder.build(text, style)

                val targetView: View
                val typeCounter = "counter" == storylyLayerItem.info?.type
                if (typeCounter) {
                    targetView = RollingLetterView(context)

                    val counterTexts = mutableListOf(charTextSpannable.toString())
                    val animationDirection = storylyLayerItem.info?.animationDirection

                    // isDigits also selects the longer 1500 ms roll in animateRollingLetters.
                    targetView.isDigits =
                        TextUtils.isDigitsOnly(charTextSpannable.toString())

                    // Digits roll through random digits before settling on the real one
                    val initialTexts =
                        if (targetView.isDigits) {
                            mutableListOf<String>().apply {
                                // Digit columns grow with position: piece index 2 gets 2 * 3 + 8 =
                                // 14 random digits plus the real one, 15 lines; the real digit
                                // goes last for Ascending and first otherwise, matching where each
                                // direction's scroll stops.
                                for (j in 0 until itemIndex * 3 + 8) {
                                    add((0..9).random().toString())
                                }

                                if (animationDirection == AnimationDirection.Ascending) {
                                    add(charTextSpannable.toString())
                                } else {
                                    add(0, charTextSpannable.toString())
                                }
                            }
                        } else {
                            counterTexts
                        }

                    // One entry per line, so the inner text view becomes a vertical column that
                    // animateRollingLetters scrolls.
                    val text = initialTexts.joinToString(separator = "\n")
                    targetView.getTextView().text = SpannableBuilder.build(text, style)
                } else {
                    targetView = AppCompatTextView(context)
                    targetView.text = charTextSpannable
                    targetView.alpha = 0f
                    targetView.maxLines = 1
                }

                val childText =
                    if ("counter" == storylyLayerItem.info?.type) {
                        (targetView as? RollingLetterView)?.getTextView()
                    } else {
                        targetView as? AppCompatTextView
                    }

                // Styles the visible text view of either kind like the factory-built one and
                // copies typeface, alignment and size from the hidden text view, so the pieces
                // line up with its lines.
                childText?.apply {
                    ViewStyles.reset(this)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                    }

                    // Falls back to white when the style or its text color is missing.
                    setTextColor(
                        if (style != null && style.textColor != null) style.textColor!!.value
                        else Color.WHITE
                    )

                    isClickable = false
                    typeface = textView.typeface
                    this.setLineHeight(lineHeight)
                    includeFontPadding = false
                    textAlignment = textView.textAlignment
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setTextIsSelectable(false)
                    setBackgroundColor(Color.TRANSPARENT)
                    setShadowLayer(
                        0.0f,
                        0.0f,
                        0.0f,
                        Color.TRANSPARENT
                    )
                    setPadding(0, 0, 0, 0)
                }

                // Added in creation order, so a piece's index in this list sets its animation
                // delay.
                animatableTextViews?.add(targetView)

                // Each piece is exactly one line of the hidden text view tall.
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    textView.lineHeight
                )
                lineLayout.addView(targetView, layoutParams)
            }

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            animationLayout.addView(lineLayout, layoutParams)
        }

        // The container gets the text view's gravity, height and minimum width so it covers the
        // same area, then receives the background style with the retro shadow allowed.
        val capturedView =
            animationLayout.apply {
                val childFrameLayout = frameLayout
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    textView.height
                )

                layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT

                childFrameLayout.addView(this, layoutParams)
                this.minimumWidth = textView.width

                showStyle(this, true)
            }

        // Per-piece stagger: in Letter mode piece 4 starts 4 * 50 = 200 ms after the first, while
        // other modes space pieces 200 ms apart.
        val animationDelay =
            if (storylyLayerItem.info?.animatedBy == AnimatedBy.Letter) {
                50L
            } else {
                200L
            }

        // Posted on the container, so the animation starts on a later main-thread pass after the
        // container has joined the frame.
        capturedView.post {
            animateRollingLetters(animationDelay)
        }
    }

    /**
     * Starts one animation per tracked piece: counter pieces scroll their digit column while
     * fading in, and other pieces go to animateLayer with a delay of index times animationDelay.
     */
    private fun animateRollingLetters(animationDelay: Long) {
        this.animatableTextViews?.forEachIndexed { index, view ->
            if ("counter" == this.storylyLayerItem.info?.type) {
                (view as? RollingLetterView)?.apply {
                    val animationDirection = storylyLayerItem.info?.animationDirection
                    val animationDuration = if (isDigits) 1500L else 600L

                    // Measuring without limits gives the column's full line count rather than the
                    // single line its slot allows.
                    getTextView().measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )

                    // Column height is line height times line count, e.g. 40 px lines and 15 lines
                    // give 600 px.
                    val containerHeight =
                        getTextView().lineHeight * getTextView().lineCount

                    // The column is added at full height so translation can slide it through the
                    // one-line-tall piece.
                    addView(
                        getTextView(),
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            containerHeight
                        )
                    )

                    // With 40 px lines and a 600 px column, Ascending moves from 40 to 40 - 600 =
                    // -560, leaving the last line (the real digit) at the top; otherwise it moves
                    // from -600 to 0 and ends on the first line.
                    val startPosition =
                        if (animationDirection == AnimationDirection.Ascending) {
                            getTextView().lineHeight.toFloat()
                        } else {
                            -containerHeight.toFloat()
                        }

                    val endPosition =
                        if (animationDirection == AnimationDirection.Ascending) {
                            getTextView().lineHeight.toFloat() - containerHeight
                        } else {
                            0f
                        }

                    // Translation runs for the whole duration while alpha rises from 0 to the
                    // view's current alpha in half of it.
                    AnimatorSet().apply {
                        playTogether(
                            listOf(
                                RollingLetterView.createAnimator(
                                    getTextView(),
                                    "translationY",
                                    listOf(startPosition, endPosition),
                                    animationDuration,
                                    DecelerateInterpolator()
                                ),
                                RollingLetterView.createAnimator(
                                    getTextView(),
                                    "alpha",
                                    listOf(0f, getTextView().alpha),
                                    animationDuration / 2,
                                    DecelerateInterpolator()
                                )
                            )
                        )
                        start()
                    }
                }
            } else {
                // Pieces of non-counter layers wait index times the stagger, e.g. index 3 at 200
                // ms spacing waits 600 ms.
                animateLayer(view, index * animationDelay)
            }
        }
    }
}
