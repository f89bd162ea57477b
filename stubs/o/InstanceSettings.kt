package o

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.data.x
import com.fentavio.storyly.storylylist.l

/*
 * Stand-ins for the stories SDK's (unserved) instance settings: the configuration an instance is
 * set up with, the per-section settings it resolves to, and the builders that resolve them (each
 * value read once, from what the configuration holds).
 */

/** The stories view an instance's settings are built for. */
interface InstanceView

/** A styling and size scale that override the configured cover layout. */
data class LayoutOverride(val styling: CoverStyling? = null, val scale: CoverScale? = null)

/** An instance's configuration: the cover style and the bar, text and energized settings put in it. */
class InstanceConfig(
    val coverStyle: CoverConfig.Style = object : CoverConfig.Style {},
    val bar: BarSetting = BarSetting(StoryGroupListOrientation.Horizontal, 1, 0, 0, 0, 0, 0, 0, 0),
    val text: TextSetting = TextSetting(Typeface.DEFAULT, true, Color.BLACK, 12f, 0f, 2, 2, Gravity.CENTER),
    val energized: EnergizedSetting = EnergizedSetting(Color.RED, Color.BLUE, 2, x.Default, false, 1000),
) : CoverConfig {
    override fun style(): CoverConfig.Style = coverStyle
}

/** Base of the section builders: the configuration, override and view they read. */
open class SettingBuilder(
    @JvmField val config: InstanceConfig,
    @JvmField val layoutOverride: LayoutOverride?,
    @JvmField val view: InstanceView?,
) {
    /** None without a scale; Energized or Classic with one, as the styling says. */
    fun getType(): l = when {
        layoutOverride?.scale == null -> l.None
        layoutOverride.styling?.energized == true -> l.Energized
        else -> l.Classic
    }
}

data class BarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalEdgePadding: Int,
    val verticalEdgePadding: Int,
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
    val marginStart: Int,
    val marginTop: Int,
    val marginEnd: Int,
) {
    class Builder(config: InstanceConfig, layoutOverride: LayoutOverride?, view: InstanceView?) :
        SettingBuilder(config, layoutOverride, view) {
        @JvmField val orientation: Lazy<Any> = lazy { config.bar.orientation }
        @JvmField val sections: Lazy<Any> = lazy { config.bar.sections }
        @JvmField val horizontalEdgePadding: Lazy<Any> = lazy { config.bar.horizontalEdgePadding }
        @JvmField val verticalEdgePadding: Lazy<Any> = lazy { config.bar.verticalEdgePadding }
        @JvmField val horizontalSpacing: Lazy<Any> = lazy { config.bar.horizontalSpacing }
        @JvmField val verticalSpacing: Lazy<Any> = lazy { config.bar.verticalSpacing }
        @JvmField val marginStartValue: Lazy<Any> = lazy { config.bar.marginStart }
        @JvmField val marginTopValue: Lazy<Any> = lazy { config.bar.marginTop }
        @JvmField val marginEndValue: Lazy<Any> = lazy { config.bar.marginEnd }
    }
}

data class TextSetting(
    val textFont: Typeface,
    val textVisible: Boolean,
    val textColor: Int,
    val textSize: Float,
    val lineSpacing: Float,
    val maxLines: Int,
    val minLines: Int,
    val textAlignment: Int,
) {
    class Builder(config: InstanceConfig, layoutOverride: LayoutOverride?, view: InstanceView?) :
        SettingBuilder(config, layoutOverride, view) {
        @JvmField val textFont: Lazy<Any> = lazy { config.text.textFont }
        @JvmField val textVisible: Lazy<Any> = lazy { config.text.textVisible }
        @JvmField val textColor: Lazy<Any> = lazy { config.text.textColor }
        @JvmField val textSize: Lazy<Any> = lazy { config.text.textSize }
        @JvmField val lineSpacing: Lazy<Any> = lazy { config.text.lineSpacing }
        @JvmField val maxLines: Lazy<Any> = lazy { config.text.maxLines }
        @JvmField val minLines: Lazy<Any> = lazy { config.text.minLines }
        @JvmField val textAlignment: Lazy<Any> = lazy { config.text.textAlignment }
    }
}

/** A cover's title text settings. */
typealias CoverText = TextSetting

data class EnergizedSetting(
    val primaryColor: Int,
    val secondaryColor: Int,
    val borderWidth: Int,
    val style: x,
    val enabled: Boolean,
    val duration: Int,
) {
    class Builder(config: InstanceConfig, layoutOverride: LayoutOverride?, view: InstanceView?) :
        SettingBuilder(config, layoutOverride, view) {
        @JvmField val primaryColor: Lazy<Any> = lazy { config.energized.primaryColor }
        @JvmField val secondaryColor: Lazy<Any> = lazy { config.energized.secondaryColor }
        @JvmField val borderWidth: Lazy<Any> = lazy { config.energized.borderWidth }
        @JvmField val style: Lazy<Any> = lazy { config.energized.style }
        @JvmField val enabled: Lazy<Any> = lazy { config.energized.enabled }
        @JvmField val duration: Lazy<Any> = lazy { config.energized.duration }
    }
}
