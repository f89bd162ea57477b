/*
 * Fragment property delegate: reads go through resolve and writes through putValue, both keyed by
 * the key given at construction. Writes create the arguments Bundle when missing and rely on
 * BasicMeasure$Measure.putValue to pick the typed put, so unsupported types fail with
 * IllegalStateException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Property delegate backed by a fragment's arguments bundle, falling back to a default value.
 */
public final class BasicMeasure<T> implements ReadWriteProperty {
    private final String key;
    private final T defaultValue;

    public BasicMeasure(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // The raw interface methods cast thisRef to Fragment, so using this delegate on any other
        // owner throws ClassCastException.
        return resolve((Fragment) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        putValue((Fragment) thisRef, property, (T) value);
    }

    public T resolve(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle bundle = thisRef.getArguments();
        // A missing arguments bundle, a missing key and a stored null all yield defaultValue.
        Object value = bundle != null ? bundle.get(this.key) : null;
        if (value == null) {
            value = this.defaultValue;
        }
        // Unchecked cast: a value of another type stored under the same key is returned without
        // error and fails only where the caller uses it as T.
        return (T) value;
    }

    public void putValue(Fragment thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle bundle = thisRef.getArguments();
        // Creating and attaching a new bundle here means the next resolve reads the value just
        // written instead of the default.
        if (bundle == null) {
            bundle = new Bundle();
            thisRef.setArguments(bundle);
        }
        BasicMeasure$Measure.putValue(bundle, this.key, value);
    }
}
