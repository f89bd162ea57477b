package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Resource look-ups for presenters and view models, over the application's Context.
 */
class ResourceProvider(private val context: Context) {

    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    fun getDimension(id: Int): Float = context.resources.getDimension(id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
