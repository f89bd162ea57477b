package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentProperty<T> implements ReadWriteDelegate {
    private final String key;

    public FragmentArgumentProperty(String str) {
        Checks.checkParameter((Object) str, "key");
        this.key = str;
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        return get((Fragment) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, PropertyRef property, Object obj) {
        set((Fragment) thisRef, property, (T) obj);
    }

    /**
     * Returns null when the fragment has no arguments or the key is absent; the cast is unchecked,
     * so a wrong type fails only where the caller uses it.
     */
    public T get(Fragment fragment, PropertyRef<?> property) {
        Checks.checkParameter((Object) fragment, "thisRef");
        Checks.checkParameter((Object) property, "property");
        T t = null;
        Bundle arguments = fragment.getArguments();
        Object obj = arguments != null ? arguments.get(this.key) : null;
        if (obj != null) {
            t = (T) obj;
        }
        return t;
    }

    /**
     * Creates the arguments bundle on first write; a null value removes the key instead of storing
     * null.
     */
    public void set(Fragment fragment, PropertyRef<?> property, T t) {
        Checks.checkParameter((Object) fragment, "thisRef");
        Checks.checkParameter((Object) property, "property");
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        NoValue stored = null;
        if (t != null) {
            BundleWriter.put(arguments, this.key, t);
            stored = NoValue.INSTANCE;
        }
        if (stored == null) {
            arguments.remove(this.key);
        }
    }
}
