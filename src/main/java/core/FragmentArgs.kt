package core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import shared.argumentOrDefault

/** Fragment-argument delegates, called as FragmentArgs.argument(this, key, default). */
object FragmentArgs {
    fun <T> argument(fragment: Fragment, key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
        fragment.argumentOrDefault(key, defaultValue)

    /** An argument that is null until set. */
    fun <T> nullableArgument(fragment: Fragment, key: String): ReadWriteProperty<Fragment, T?> =
        fragment.argumentOrDefault(key, null)
}
