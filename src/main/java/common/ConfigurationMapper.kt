package common

import android.content.res.Configuration
import java.io.Serializable

/**
 * The parts of a configuration change that the React side listens to.
 */
class ConfigurationMapper {
    companion object {
        fun toMap(configuration: Configuration?): HashMap<String, Serializable>? {
            if (configuration == null) return null
            val map = HashMap<String, Serializable>()
            map["fontScale"] = configuration.fontScale.toDouble()
            map["orientation"] =
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
            map["isDarkMode"] =
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            map["screenWidthDp"] = configuration.screenWidthDp
            map["screenHeightDp"] = configuration.screenHeightDp
            map["densityDpi"] = configuration.densityDpi
            return map
        }
    }
}
