package o;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment argument holding a list of parcelables under {@code key}: read back from the fragment's
 * arguments (the default when there are none or the key is absent), written into them (made when
 * missing), as its string-list sibling {@link FragmentStringListArgument} does.
 */
public final class ParcelableArrayListProperty<T extends Parcelable> implements ReadWriteProperty {
    private final String key;
    private final ArrayList<T> defaultValue;

    public ParcelableArrayListProperty(String key, ArrayList<T> defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Bundle arguments = ((Fragment) thisRef).getArguments();
        ArrayList<T> list = arguments == null ? null : arguments.getParcelableArrayList(this.key);
        return list == null ? this.defaultValue : list;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Fragment fragment = (Fragment) thisRef;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putParcelableArrayList(this.key, (ArrayList<T>) value);
    }
}
