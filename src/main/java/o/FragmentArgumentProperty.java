/*
 * Backs a delegated property with a fragment's argument Bundle, keyed by the key given at
 * construction.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentArgumentProperty<T> implements ReadWriteProperty {
    private final String key;

    public FragmentArgumentProperty(String str) {
        Checks.checkParameter(str, "key");
        this.key = str;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return get((Fragment) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object obj) {
        set((Fragment) thisRef, property, (T) obj);
    }

    public T get(Fragment fragment, KProperty<?> property) {
        Checks.checkParameter(fragment, "thisRef");
        Checks.checkParameter(property, "property");
        T t = null;
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments reads as null, just like a missing key. The cast to T is
        // unchecked, so a value of the wrong type fails only where the caller uses it.
        Object obj = arguments != null ? arguments.get(this.key) : null;
        if (obj != null) {
            t = (T) obj;
        }
        return t;
    }

    public void set(Fragment fragment, KProperty<?> property, T t) {
        Checks.checkParameter(fragment, "thisRef");
        Checks.checkParameter(property, "property");
        Bundle arguments = fragment.getArguments();
        // The Bundle is created on the first write, so reads before then return null.
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        Unit stored = null;
        if (t != null) {
            BasicMeasure$Measure.putValue(arguments, this.key, t);
            stored = Unit.INSTANCE;
        }
        // Assigning null removes the key rather than storing a null entry.
        if (stored == null) {
            arguments.remove(this.key);
        }
    }
}
