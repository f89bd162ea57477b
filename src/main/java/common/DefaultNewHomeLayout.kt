package common

import com.app.dream11.sdui.Component
import o.newHome

/**
 * The new home's layout where no campaign gives one: the layout the app ships, o.newHome.
 */
fun getDefaultNewHomeLayout(): Component = newHome
