/*
 * Base for fragment pagers that keep each page as saved fragment state. Subclasses supply a page
 * title through titleAt and can expose a string-keyed map of serializable extras.
 */
package o;

import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    private Map<String, ? extends Serializable> extras;

    public abstract String titleAt(int i);

    public BaseStatePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
    }

    public final Map<String, Serializable> getExtras() {
        return (Map) this.extras;
    }
}
