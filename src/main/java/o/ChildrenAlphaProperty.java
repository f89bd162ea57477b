/*
 * Animatable float property that sets the same alpha on each direct child of a ViewGroup at once.
 * The value is also stored as a tag on the group so that get can read back the last value set.
 */
package o;

import android.util.Property;
import com.google.android.material.R;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        } else {
            // Falls back to fully opaque when this property has never set a value on the group.
            return 1f;
        }
    }

    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        float floatValue = alpha.floatValue();
        // The tag is written before the loop, so get reports the value even for a group with no
        // children; children added later are not updated.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, floatValue);
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
