/*
 * Works out the pixel sizes, colors, positions and border animation for a story group's cover
 * thumbnail, and holds them in an immutable data class. Layout computes each value lazily from
 * three inputs: the instance's configured style (config.style()), an optional styling object and
 * an optional scale. When a scale is present, most sizes come from a styling value, or a
 * fallbackDp pair, multiplied by scale.factor. Otherwise they come from fixed dp values picked by
 * group size. Colors, font, icon and positions change source when getSeen is not l.None:
 * config.style() is then skipped in favour of styling or defaults.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.data.s
import com.fentavio.storyly.data.t
import com.fentavio.storyly.storylylist.l
import kotlin.math.min

/**
 * Holds the resolved cover values, with sizes in pixels and colors as Android color ints.
 */
internal data class BaseCoverSetting(
    val size: StoryGroupSize,
    val width: Int,
    val height: Int,
    /**
     * Corner radius of the thumbnail.
     * */
    val borderRadius: Int,
    val borderWidth: Int,
    val borderSpace: Int,
    val titleTopMargin: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val textSeenColor: Int,
    val textUnseenColor: Int,
    val borderSeenColors: List<Int>,
    val borderUnseenColors: List<Int>,
    val borderAnimation: StoryGroupAnimation,
    val pinIcon: s,
    val pinBackgroundColor: Int,
    val pinColor: Int,
    val pinOffset: PointF,
    val pinSize: Int,
    val pinRadius: Int,
    val pinPosition: t,
    val badgeTextSize: Float,
    val badgeFont: Typeface,
    val badgePosition: t,
    val badgeOffset: PointF,
    val text: CoverText,
) {

    /**
     * Each property is a lazy delegate, computed once on first read and then cached, so later
     * changes to config or styling are not seen. Properties read one another: thumbMinSide and
     * borderAnimation read pixelSize, and titleTopOffset reads baseOffset. Lazy evaluation
     * resolves these in whatever order they are first read.
     */
    class Layout(
        config: CoverConfig,
        styling: CoverStyling?,
        scale: CoverScale?
    ) : BaseCoverLayout(config, styling, scale) {

        /**
         * Gives (width, height) in pixels.
         */
        val pixelSize: Pair<Int, Int> by lazy {
            val (width, height) = when (groupSize) {
                StoryGroupSize.Custom -> {
                    // For Custom, width and height each fall back to 80dp on their own, so a style
                    // with only a width still gets an 80dp height.
                    val height = config.style().height() ?: DimensionUtils.dpToPx(80f)
                    val width = config.style().width() ?: DimensionUtils.dpToPx(80f)
                    width to height
                }
                // Because pinOffset's when has no else, StoryGroupSize has only Large, Small and
                // Custom, so the else branch below is Large.
                StoryGroupSize.Small -> DimensionUtils.dpToPx(60f) to DimensionUtils.dpToPx(60f)
                else -> DimensionUtils.dpToPx(80f) to DimensionUtils.dpToPx(80f)
            }

            // A scale overrides the group-size result entirely, even Custom sizes from config. For
            // example, styling.width 50 with factor 1.2 gives 60 px, truncated by toInt.
            val css = scale?.let { scale ->
                val curDefaultWidth = styling?.width ?: fallbackDp(47f, 45f)
                val curDefaultHeight = styling?.height ?: fallbackDp(47f, 45f)
                (curDefaultWidth * scale.factor).toInt() to (curDefaultHeight * scale.factor).toInt()
            }

            css ?: (width to height)
        }

        /**
         * The result is capped at half the shorter side. For example, 200x160 px gives maxRadius
         * min(100, 80) = 80. A Custom radius of 120 becomes 80, and a non-Custom default of half
         * the width, 100, also becomes 80.
         */
        val thumbMinSide: Int by lazy {
            val maxRadius = min((pixelSize.first * 0.5f).toInt(), (pixelSize.second * 0.5f).toInt())

            val curDefaultRadius = when (groupSize) {
                StoryGroupSize.Custom -> config.style().radius() ?: DimensionUtils.dpToPx(40f)
                else -> (pixelSize.first * 0.5f).toInt()
            }

            val css = scale?.let { scale ->
                val curRadius = styling?.radius ?: fallbackDp(23.5f, 22.5f)
                (curRadius * scale.factor).toInt()
            }

            min(css ?: curDefaultRadius, maxRadius)
        }

        /**
         * Also returned as borderWidth, and half of it is added into titleTopOffset. Without a
         * scale it is 3dp.
         */
        private val baseOffset: Int by lazy {
            val css = scale?.let { scale ->
                val curDefaultOffset = styling?.baseOffset ?: fallbackDp(1.5f, 1.5f)
                (curDefaultOffset * scale.factor).toInt()
            }
            css ?: DimensionUtils.dpToPx(3f)
        }

        /**
         * Example with scale: styling value 4, factor 1.5 and baseOffset 6 give (6 + 3).toInt() =
         * 9. Without a scale it is 2dp plus half of baseOffset, truncated.
         */
        val titleTopOffset: Int by lazy {
            val css = scale?.let { scale ->
                val curDefaultTextTop = styling?.titleTopOffset ?: fallbackDp(1.5f, 1.0f)
                (curDefaultTextTop * scale.factor + baseOffset * 0.5f).toInt()
            }
            css ?: (DimensionUtils.dpToPx(2f) + baseOffset * 0.5f).toInt()
        }

        /**
         * Without a scale, Small gets 3dp and the other sizes get 6dp.
         */
        val borderSpace: Int by lazy {
            val css = scale?.let { scale ->
                val curDefaultBorderSpace = styling?.borderSpace ?: fallbackDp(3f, 3f)
                (curDefaultBorderSpace * scale.factor).toInt()
            }
            css ?: when (groupSize) {
                StoryGroupSize.Small -> DimensionUtils.dpToPx(3f)
                else -> DimensionUtils.dpToPx(6f)
            }
        }

        /**
         * When getSeen is l.None the order is styling, then config.style(), then the default.
         * Otherwise config.style() is skipped and the order is styling, then the default.
         */
        val backgroundColor: Int by lazy {
            var regularColor = styling?.coverBackgroundColor?.toInt() ?: config.style().backgroundColor()?.toInt() ?: CoverDefaults.DEFAULT_BACKGROUND_COLOR

            if (getSeen != l.None) {
                regularColor = styling?.coverBackgroundColor?.toInt() ?: CoverDefaults.DEFAULT_BACKGROUND_COLOR
            }
            return@lazy regularColor
        }

        val thematicIconLabel: String? by lazy {
            config.style().iconLabel()
        }

        /**
         * Follows the same source switch as backgroundColor, with black as the last fallback.
         * textUnseenColor below works the same way.
         */
        val textSeenColor: Int by lazy {
            var seenCss = config.style().textSeenColor()?.toInt() ?: Color.BLACK

            if (getSeen != l.None) {
                seenCss = styling?.textSeenColor?.toInt() ?: Color.BLACK
            }

            seenCss
        }

        val textUnseenColor: Int by lazy {
            var unseenCss = config.style().textUnseenColor()?.toInt() ?: Color.BLACK

            if (getSeen != l.None) {
                unseenCss = styling?.textUnseenColor?.toInt() ?: Color.BLACK
            }

            unseenCss
        }

        /**
         * Both border color lists follow the seen-state switch, so an empty list from styling is
         * kept as it is and not replaced by the defaults.
         */
        val borderSeenColors: List<Int> by lazy {
            var regularSeenColor = config.style().borderSeenColors() ?: CoverDefaults.DEFAULT_SEEN_COLORS

            if (getSeen != l.None) {
                regularSeenColor = styling?.borderSeenColors ?: CoverDefaults.DEFAULT_SEEN_COLORS
            }
            return@lazy regularSeenColor
        }

        val borderUnseenColors: List<Int> by lazy {
            var regularUnseenColor = config.style().borderUnseenColors() ?: CoverDefaults.DEFAULT_UNSEEN_COLORS

            if (getSeen != l.None) {
                regularUnseenColor = styling?.borderUnseenColors ?: CoverDefaults.DEFAULT_UNSEEN_COLORS
            }
            return@lazy regularUnseenColor
        }

        /**
         * Example: a 160x160 px thumbnail with thumbMinSide 80 keeps the chosen animation. With
         * thumbMinSide 40, or at 160x120, it is Disabled.
         */
        val borderAnimation: StoryGroupAnimation by lazy {
            var css = config.style().borderAnimation() ?: CoverDefaults.DEFAULT_BORDER_ANIMATION

            if (getSeen != l.None) {
                css = styling?.borderAnimation ?: CoverDefaults.DEFAULT_BORDER_ANIMATION
            }

            // The border animation only runs on circular thumbnails
            if (pixelSize.first != pixelSize.second || thumbMinSide != (pixelSize.first * 0.5f).toInt()) StoryGroupAnimation.Disabled else css
        }

        /**
         * Defaults to s.Star. config.style() is never read, and styling changes it only when
         * getSeen is not l.None.
         */
        val pinIcon: s by lazy {
            var css: s = s.Star

            if (getSeen != l.None) {
                css = styling?.pinIcon ?: css
            }

            return@lazy css
        }

        val pinBackgroundColor: Int by lazy {
            // When getSeen is not l.None and styling has no value, fallbackColor chooses between
            // the two pin background defaults.
            var regularColor = config.style().pinBackgroundColor()?.toInt() ?: CoverDefaults.PRIMARY_COLOR

            if (getSeen != l.None) {
                regularColor = styling?.pinBackgroundColor?.toInt() ?: fallbackColor(CoverDefaults.PIN_BACKGROUND_COLOR, CoverDefaults.PIN_BACKGROUND_COLOR_ALT)
            }
            return@lazy regularColor
        }

        val pinColor: Int by lazy {
            // White unless getSeen is not l.None. In that case styling is used, or fallbackColor
            // over the text color defaults.
            var regularColor: Int = Color.WHITE
            if (getSeen != l.None) {
                regularColor = styling?.pinColor?.toInt() ?: fallbackColor(CoverDefaults.TEXT_COLOR, CoverDefaults.TEXT_COLOR_ALT)
            }
            return@lazy regularColor
        }

        val pinPosition: t by lazy {
            var regularPosition = t.BottomRight

            if (getSeen != l.None) {
                regularPosition = styling?.pinPosition ?: regularPosition
            }

            return@lazy regularPosition
        }

        /**
         * Only Custom depends on pinPosition. Large and Small use fixed 3dp and 2dp offsets on
         * both axes, whatever the position.
         */
        val pinOffset: PointF by lazy {
            // Corner positions are offset relative to the thumbnail radius
            val bg = when (pinPosition) {
                // Example: thumbMinSide 80 gives about 11.93 px on both axes. Positions other than
                // the four corners get 0.
                t.TopLeft, t.TopRight, t.BottomLeft, t.BottomRight -> thumbMinSide * 0.14909647f
                else -> 0f
            }
            val defaultshadowOffset = when (groupSize) {
                StoryGroupSize.Large -> PointF(DimensionUtils.dpToPx(3).toFloat(), DimensionUtils.dpToPx(3).toFloat())
                StoryGroupSize.Small -> PointF(DimensionUtils.dpToPx(2).toFloat(), DimensionUtils.dpToPx(2).toFloat())
                StoryGroupSize.Custom -> PointF(bg, bg)
            }
            return@lazy defaultshadowOffset
        }

        /**
         * Without a scale this is half of pinBaseSize, truncated: 63 px gives 31. With a scale it
         * comes from styling.pinSize or fallbackDp on its own, not from pinBaseSize.
         */
        val pinSize: Int by lazy {
            val maxRadius = pinBaseSize

            val defaultRadius = (maxRadius * 0.5f).toInt()

            val css = scale?.let { scale ->
                val curDefaultBadgeWidth = styling?.pinSize ?: fallbackDp(5.5f, 6.0f)
                (curDefaultBadgeWidth * scale.factor).toInt()
            }

            return@lazy css ?: defaultRadius
        }

        /**
         * Without a scale: 18dp for Small and 21dp otherwise. With a scale: styling.pinBaseSize or
         * fallbackDp, multiplied by the factor and truncated.
         */
        private val pinBaseSize: Int by lazy {
            val defaultSize = when (groupSize) {
                StoryGroupSize.Small -> 18f
                else -> 21f
            }

            val css = scale?.let { scale ->
                val curDefaultWidth = styling?.pinBaseSize ?: fallbackDp(11f, 12f)
                (curDefaultWidth * scale.factor).toInt()
            } ?: DimensionUtils.dpToPx(defaultSize)

            return@lazy css
        }

        /**
         * Kept as a Float with no truncation, unlike the other sizes. A scale replaces the dp
         * default: 7 times factor 1.5 gives 10.5.
         */
        val badgeTextSize: Float by lazy {
            var c = when (groupSize) {
                StoryGroupSize.Small -> DimensionUtils.dpToPx(11f).toFloat()
                else -> DimensionUtils.dpToPx(12f).toFloat()
            }

            if (scale != null) {
                c = (styling?.badgeTextSize?.toFloat() ?: fallbackDp(7f, 7f)) * scale.factor
            }
            c
        }

        val badgeFont: Typeface by lazy {
            var regularFont = config.style().badgeFont() ?: Typeface.DEFAULT

            if (getSeen != l.None) {
                regularFont = styling?.badgeFont ?: Typeface.DEFAULT
            }
            return@lazy regularFont
        }

        val badgePosition: t by lazy {
            var regularPosition = t.BottomCenter

            if (getSeen != l.None) {
                regularPosition = styling?.badgePosition ?: regularPosition
            }

            return@lazy regularPosition
        }

        /**
         * Always a zero point, created once for each Layout.
         */
        val badgeOffset: PointF by lazy {
            return@lazy PointF()
        }

        /** The border width: the base offset the title sits below. */
        val borderWidth: Int
            get() = baseOffset

        /** The pin's full size, of which [pinSize] is half. */
        val pinDiameter: Int
            get() = pinBaseSize
    }

    /**
     * Resolves an instance's cover from its configured style and the override's styling and scale
     * (through [Layout]). Its values feed the cover's constructor slot by slot, in order.
     */
    class Builder(config: InstanceConfig, layoutOverride: LayoutOverride?, view: InstanceView?) :
        SettingBuilder(config, layoutOverride, view) {
        /**
         * One Layout is shared by every field below, so each value is computed at most once for
         * each builder.
         */
        private val layout = Layout(config, layoutOverride?.styling, layoutOverride?.scale)

        fun getSize(): StoryGroupSize = layout.groupSize

        fun getIconDimensions(): Pair<Int, Int> = layout.pixelSize

        /**
         * Each field holds the Layout property named in its lambda, whatever the field's own name
         * says. The slot it fills is set by its position, and all of them are typed Lazy<Any?>.
         */
        @JvmField val iconCornerRadius: Lazy<Any?> = lazy { layout.thumbMinSide }
        @JvmField val iconBorderThickness: Lazy<Any?> = lazy { layout.borderWidth }
        @JvmField val iconMarginRef: Lazy<Any?> = lazy { layout.borderSpace }
        @JvmField val titleSeenColor: Lazy<Any?> = lazy { layout.titleTopOffset }
        @JvmField val titleNotSeenColor: Lazy<Any?> = lazy { layout.backgroundColor }
        @JvmField val labelText: Lazy<Any?> = lazy { layout.thematicIconLabel }
        @JvmField val backgroundColorRef: Lazy<Any?> = lazy { layout.textSeenColor }
        @JvmField val backgroundCornerRadius: Lazy<Any?> = lazy { layout.textUnseenColor }
        @JvmField val borderUnseenColors: Lazy<Any?> = lazy { layout.borderSeenColors }
        @JvmField val borderSeenColorsRef: Lazy<Any?> = lazy { layout.borderUnseenColors }
        @JvmField val animation: Lazy<Any?> = lazy { layout.borderAnimation }
        @JvmField val pinIcon: Lazy<Any?> = lazy { layout.pinIcon }
        @JvmField val pinIconColor: Lazy<Any?> = lazy { layout.pinBackgroundColor }
        @JvmField val pinIconSize: Lazy<Any?> = lazy { layout.pinColor }
        @JvmField val pinIconOffset: Lazy<Any?> = lazy { layout.pinOffset }
        @JvmField val badgeBackgroundColor: Lazy<Any?> = lazy { layout.pinDiameter }
        @JvmField val badgeTextColor: Lazy<Any?> = lazy { layout.pinSize }
        @JvmField val badgeAlignment: Lazy<Any?> = lazy { layout.pinPosition }
        @JvmField val badgeTextSize: Lazy<Any?> = lazy { layout.badgeTextSize }
        @JvmField val badgeFont: Lazy<Any?> = lazy { layout.badgeFont }
        @JvmField val indicatorAlignment: Lazy<Any?> = lazy { layout.badgePosition }
        @JvmField val indicatorOffset: Lazy<Any?> = lazy { layout.badgeOffset }
    }
}
