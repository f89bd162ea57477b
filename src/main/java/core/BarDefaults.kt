package core

import com.fentavio.storyly.StoryGroupListOrientation

/** Defaults of the stories bar when neither the configuration nor the bar style sets a value. */
object BarDefaults {
    @JvmField
    val defaultOrientation: StoryGroupListOrientation = StoryGroupListOrientation.Horizontal
}
