package o

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import shared.argumentOrDefault

/** A fragment property kept in its arguments under key; defaultValue until one is set. */
fun <T> Fragment.argument(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> = argumentOrDefault(key, defaultValue)

/** As argument, for a list of strings (kept as a Serializable ArrayList). */
fun Fragment.argumentList(key: String, defaultValue: ArrayList<String>?): ReadWriteProperty<Fragment, ArrayList<String>?> =
    argumentOrDefault(key, defaultValue)
