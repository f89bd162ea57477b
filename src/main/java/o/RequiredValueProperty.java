package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment argument that must be there: read from the fragment's arguments under {@code key}
 * (an absent value is an error, there is no default), written with
 * {@code BasicMeasure$Measure.putValue} into the arguments (made when missing).
 */
public final class RequiredValueProperty<T> implements ReadWriteProperty {
    private final String key;

    public RequiredValueProperty(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Bundle arguments = ((Fragment) thisRef).getArguments();
        Object value = arguments == null ? null : arguments.get(this.key);
        if (value == null) {
            throw new IllegalStateException("Argument " + this.key + " is missing");
        }
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(value, "value");
        Fragment fragment = (Fragment) thisRef;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        BasicMeasure$Measure.putValue(arguments, this.key, value);
    }
}
