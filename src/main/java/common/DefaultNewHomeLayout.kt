package common

import com.app.dream11.sdui.Component

/**
 * The new home's layout where no campaign gives one. The layout the app ships is not in the tree,
 * so this one holds no sections.
 */
fun getDefaultNewHomeLayout(): Component = Component(name = "NewHome")
