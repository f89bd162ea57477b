/*
 * Backs a fragment property with one string-list entry in that fragment's arguments bundle, under
 * a fixed key. The generic getValue and setValue casts hand off to read and write; read falls back
 * to a default, and write creates the bundle on demand.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.os.Bundle;

import java.util.ArrayList;

/* Property delegate that stores a string list in a fragment's arguments bundle. */
public final class FragmentStringListArgument implements ReadWriteProperty {
    private final ArrayList<String> defaultValue;
    private final String key;

    public FragmentStringListArgument(String key, ArrayList<String> defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Throws ClassCastException unless thisRef is a Fragment.
        return read((androidx.fragment.app.Fragment) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        write((androidx.fragment.app.Fragment) thisRef, property, (ArrayList<String>) (ArrayList) value);
    }

    public ArrayList<String> read(androidx.fragment.app.Fragment fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = fragment.getArguments();
        ArrayList<String> stringArrayList = arguments == null ? null : arguments.getStringArrayList(this.key);
        // A missing bundle or a missing key yields the stored default instance itself, so changes
        // made to a returned default appear in later reads.
        return stringArrayList == null ? this.defaultValue : stringArrayList;
    }

    public void write(androidx.fragment.app.Fragment fragment, KProperty<?> property, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            // Without a bundle the value would have nowhere to live, so a new one is attached
            // before the put.
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putStringArrayList(this.key, list);
    }
}
