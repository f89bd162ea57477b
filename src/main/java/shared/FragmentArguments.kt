package shared

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import java.io.Serializable

/**
 * A fragment property kept in the fragment's arguments under key, so it outlives a re-creation.
 * Reading one that was never set fails.
 */
fun <T> Fragment.argument(key: String): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(key) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.putArgument(key, value)
    }
}

/** As argument, but reading one that was never set gives defaultValue. */
fun <T> Fragment.argumentOrDefault(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key) as T?) ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.putArgument(key, value)
    }
}

private fun Fragment.putArgument(key: String, value: Any?) {
    val args = arguments ?: Bundle().also { arguments = it }
    when (value) {
        null -> args.remove(key)
        is String -> args.putString(key, value)
        is Int -> args.putInt(key, value)
        is Long -> args.putLong(key, value)
        is Boolean -> args.putBoolean(key, value)
        is Double -> args.putDouble(key, value)
        is Parcelable -> args.putParcelable(key, value)
        is Serializable -> args.putSerializable(key, value)
        else -> throw IllegalArgumentException("Unsupported argument type for \"$key\"")
    }
}
