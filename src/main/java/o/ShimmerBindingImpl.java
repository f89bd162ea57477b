/*
 * Data binding for a layout with a root LinearLayout and one text view. setVariable routes three
 * variable ids to setters, and each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later clears the bits and applies only the changed values to the views.
 * dirtyFlags is always read and written under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garmeza.design.textview.D11TextView;

public class ShimmerBindingImpl extends LabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    private final LinearLayout linearLayout;

    private final D11TextView textView;

    public ShimmerBindingImpl(androidx.databinding.DataBindingComponent component_, View view) {
        // mapBindings collects the layout's two views into the array that the private constructor
        // reads: index 0 is the root LinearLayout and index 1 is the text view.
        this(component_, view, mapBindings(component_, view, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerBindingImpl(androidx.databinding.DataBindingComponent component_, View view, Object[] objArr) {
        super(component_, view, 0);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.linearLayout = linearLayout;
        linearLayout.setTag(null);
        D11TextView d11TextView = (D11TextView) objArr[1];
        this.textView = d11TextView;
        d11TextView.setTag(null);
        setRootTag(view);
        // Starting with everything dirty makes the first pass write all three bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough here, because bit 8 alone passes every mask in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other id returns false to show the variable is not part of this binding. A value of
        // the wrong type fails the cast.
        if (79 == i) {
            setTextColor((Integer) obj);
        } else if (78 == i) {
            setText((String) obj);
        } else {
            if (3 != i) {
                return false;
            }
            setBackgroundColor((Integer) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and reset under the lock, so a setter that runs during the view
            // updates leaves a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        Integer textColor = this.textColor;
        String text = this.text;
        Integer backgroundColor = this.backgroundColor;
        // Bits 1, 2 and 4 mark textColor, text and backgroundColor; bit 8 marks a full rebind.
        long textColorDirty = dirtyFlags & 9;
        int backgroundColorValue = 0;
        // safeUnbox turns a null Integer into 0. After setText alone, dirtyFlags is 2: 2&9 and
        // 2&12 are 0, so only the text is applied. After invalidateAll, the value 8 passes all
        // three masks.
        int textColorValue = textColorDirty != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(textColor) : 0;
        long backgroundColorDirty = 12 & dirtyFlags;
        if (backgroundColorDirty != 0) {
            backgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor);
        }
        if (backgroundColorDirty != 0) {
            ViewBindingAdapters.applyColor(this.linearLayout, backgroundColorValue);
        }
        if ((dirtyFlags & 10) != 0) {
            ViewBindingAdapters.applyText(this.textView, text);
        }
        if (textColorDirty != 0) {
            ViewBindingAdapters.applyColor(this.textView, textColorValue);
        }
    }
}
