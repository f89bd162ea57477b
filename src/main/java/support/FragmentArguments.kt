package support

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import shared.argumentOrDefault

/** A fragment property kept in its arguments under key; defaultValue until one is set. */
fun <T> Fragment.argument(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> = argumentOrDefault(key, defaultValue)

/** As argument, for a list of parcelables. */
fun <T : Parcelable> Fragment.argumentList(key: String, defaultValue: ArrayList<T>): ReadWriteProperty<Fragment, ArrayList<T>> =
    argumentOrDefault(key, defaultValue)
