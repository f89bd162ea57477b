/*
 * Resolves the layout and color values of a story group bar from the list configuration, or from
 * an optional bar style scaled by an optional size scale. Each Resolver value is built with
 * Lazies.create and read through its value. When a size scale is present, scaled style fields win;
 * otherwise configuration fields with dp-based defaults are used. Margins read the resolved
 * orientation through orientationOf.
 */
package core

import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.storylylist.l

data class BarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalItemPadding: Int,
    val verticalItemPadding: Int,
    val backgroundColor: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
) {

    class Resolver(
        config: ListConfig,
        barStyle: BarStyle?,
        sizeScale: SizeScale?
    ) : StyleResolver(config, barStyle, sizeScale) {

        val orientationValue: LazyValue = Lazies.create {
            val storyGroupListOrientation = config.barStyling().orientation()
                ?: BarDefaults.defaultOrientation
            // With a style mode active, the configured orientation is ignored, so a style without
            // an orientation falls back to the default, not to the configuration.
            if (mode() != l.None) barStyle?.orientation ?: BarDefaults.defaultOrientation else storyGroupListOrientation
        }

        val sectionsValue: LazyValue = Lazies.create {
            val number = config.barStyling().sections()?.toInt() ?: 1
            // Same rule as orientation: a style mode with no section count gives 1, even if the
            // configuration sets another number.
            if (mode() != l.None) barStyle?.sections?.toInt() ?: 1 else number
        }

        val horizontalPaddingValue: LazyValue = Lazies.create {
            // The Small group size falls back to 15dp and every other size to 10dp; an explicitly
            // configured padding is used as is.
            val number = when (storyGroupSize()) {
                StoryGroupSize.Small -> config.barStyling().horizontalItemPadding()?.toInt() ?: Dimensions.dpToPx(15.0f)
                else -> config.barStyling().horizontalItemPadding()?.toInt() ?: Dimensions.dpToPx(10.0f)
            }

            // A size scale discards the configured value: the style padding or the mode-dependent
            // pick fallback is multiplied and truncated, e.g. scale 1.5 times 13 gives 19.5,
            // stored as 19.
            if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.horizontalItemPadding?.toFloat() ?: pick(6.0f, 13.0f))).toInt()
            } else {
                number
            }
        }

        val verticalPaddingValue: LazyValue = Lazies.create {
            val number = when (storyGroupSize()) {
                StoryGroupSize.Small -> config.barStyling().verticalItemPadding()?.toInt() ?: Dimensions.dpToPx(15.0f)
                else -> config.barStyling().verticalItemPadding()?.toInt() ?: Dimensions.dpToPx(10.0f)
            }

            if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.verticalItemPadding?.toFloat() ?: pick(6.0f, 13.0f))).toInt()
            } else {
                number
            }
        }

        /**
         * Only the bar style supplies the background color; with no style or no color the result
         * is 0.
         */
        val barTypeValue: LazyValue = Lazies.create {
            barStyle?.backgroundColor?.toInt() ?: 0
        }

        val marginTopValue: LazyValue = Lazies.create {
            // Top and bottom start from the vertical edge padding only for a vertical list, else
            // 0; orientationValue is declared above so it exists when read here.
            var number = if (orientationOf(this) == StoryGroupListOrientation.Vertical) {
                config.barStyling().verticalEdgePadding()?.toInt() ?: Dimensions.dpToPx(8.0f)
            } else {
                0
            }

            // As with padding, a size scale replaces the orientation-based base entirely, so
            // orientation has no effect then.
            number = if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.marginTop?.toFloat() ?: pick(5.0f, 12.0f))).toInt()
            } else {
                number
            }

            number
        }

        val marginBottomValue: LazyValue = Lazies.create {
            var number = if (orientationOf(this) == StoryGroupListOrientation.Vertical) {
                config.barStyling().verticalEdgePadding()?.toInt() ?: Dimensions.dpToPx(8.0f)
            } else {
                0
            }

            number = if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.marginBottom?.toFloat() ?: pick(5.0f, 12.0f))).toInt()
            } else {
                number
            }

            number
        }

        val marginStartValue: LazyValue = Lazies.create {
            var number = if (orientationOf(this) == StoryGroupListOrientation.Horizontal) {
                config.barStyling().horizontalEdgePadding()?.toInt() ?: Dimensions.dpToPx(8.0f)
            } else {
                0
            }

            // Start and end fall back to 10 or 12 before scaling, unlike 5 or 12 for top and
            // bottom.
            number = if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.marginStart?.toFloat() ?: pick(10.0f, 12.0f))).toInt()
            } else {
                number
            }

            number
        }

        val marginEndValue: LazyValue = Lazies.create {
            var number = if (orientationOf(this) == StoryGroupListOrientation.Horizontal) {
                config.barStyling().horizontalEdgePadding()?.toInt() ?: Dimensions.dpToPx(8.0f)
            } else {
                0
            }

            number = if (sizeScale != null) {
                (sizeScale.scale * (barStyle?.marginEnd?.toFloat() ?: pick(10.0f, 12.0f))).toInt()
            } else {
                number
            }

            number
        }

        companion object {
            fun orientationOf(resolver: Resolver): StoryGroupListOrientation {
                return resolver.orientationValue.value as StoryGroupListOrientation
            }
        }
    }
}
