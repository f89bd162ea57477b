package common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import shared.argumentOrDefault

/** A fragment argument under [key], [defaultValue] until set (`shared.argumentOrDefault`). */
fun <T> argument(fragment: Fragment, key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
    fragment.argumentOrDefault(key, defaultValue)

/** A fragment argument under [key], null until set. */
fun <T> optionalArgument(fragment: Fragment, key: String): ReadWriteProperty<Fragment, T?> =
    fragment.argumentOrDefault(key, null)
