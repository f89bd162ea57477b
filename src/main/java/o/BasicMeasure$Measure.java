/*
 * Holds Kotlin-style extension helpers for fragment arguments. putValue writes one value into a
 * Bundle by testing its runtime type in a fixed order, so the first matching branch decides which
 * typed put method is used. The four factories null-check their inputs and return a
 * ReadWriteProperty delegate bound to the given key. The receiver fragment is only null-checked
 * and is never stored, so one delegate can serve any fragment it is attached to.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

public final class BasicMeasure$Measure {
    public static final <T> void putValue(Bundle bundle, String key, T value) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Branch order matters: String is tested before CharSequence so strings go through
        // putString, Bundle before Parcelable because a Bundle is itself Parcelable, and
        // Parcelable before Serializable so an object that is both gets parcelled. A null value
        // fails every instanceof test and reaches the exception below.
        if (value instanceof Boolean) {
            bundle.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Short) {
            bundle.putShort(key, ((Number) value).shortValue());
        } else if (value instanceof Long) {
            bundle.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number) value).byteValue());
        } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[]) value);
        } else if (value instanceof Character) {
            bundle.putChar(key, ((Character) value).charValue());
        } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[]) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            // Anything Serializable lands here, including an ArrayList or a custom enum, so most
            // collections are stored without a dedicated typed put.
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // For key "count" and a value matching no branch, such as null or a non-serializable
            // object, the message reads "Data type of property count is not supported".
            StringBuilder sb = new StringBuilder();
            sb.append("Data type of property ");
            sb.append(key);
            sb.append(" is not supported");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * The delegate stores only key and defaultValue; defaultValue must be non-null because reads
     * fall back to it.
     */
    public static final <T> ReadWriteProperty<Fragment, T> bundleValue(Fragment fragment, String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new BasicMeasure(key, defaultValue);
    }

    /**
     * The default list is handed to the delegate as is and is not checked for null elements.
     */
    public static final ReadWriteProperty<Fragment, ArrayList<String>> bundleStringList(Fragment fragment, String key, ArrayList<String> defaultValue) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new FragmentStringListArgument(key, defaultValue);
    }

    public static final <T extends Parcelable> ReadWriteProperty<Fragment, ArrayList<T>> bundleParcelableList(Fragment fragment, String key, ArrayList<T> defaultValue) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return new ParcelableArrayListProperty(key, defaultValue);
    }

    /**
     * Unlike the other factories, this one takes no default value.
     */
    public static final <T> ReadWriteProperty<Fragment, T> requiredValue(Fragment fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new RequiredValueProperty(key);
    }
}
