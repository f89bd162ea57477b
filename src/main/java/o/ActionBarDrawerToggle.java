/*
 * Binds a caption item layout that has no variables and no watched fields. The constructor hands
 * seven views, found by id through viewIdToIndex, to the base class. executeBindings only clears
 * the dirty flag, since no value flows into the views. Bit 1, set by invalidateAll, is the only
 * flag in use.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class ActionBarDrawerToggle extends CaptionItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps eight view ids to slots 1 to 8; slot 0 is the root, and slot 6 is mapped but not passed
     * to the base class.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.cross, 1);
        viewIdToIndex.put(R.id.caption_item_caption, 2);
        viewIdToIndex.put(R.id.caption_item_arrow, 3);
        viewIdToIndex.put(R.id.caption_item_title, 4);
        viewIdToIndex.put(R.id.caption_item_subtitle, 5);
        viewIdToIndex.put(R.id.caption_item_content, 6);
        viewIdToIndex.put(R.id.caption_item_label, 7);
        viewIdToIndex.put(R.id.caption_item_value, 8);
    }

    public ActionBarDrawerToggle(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }

    private ActionBarDrawerToggle(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class it watches no local fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (D11TextView) bindings[4], (AppCompatImageView) bindings[3], (D11TextView) bindings[5], (D11TextView) bindings[8], (D11TextView) bindings[7], (D11TextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false after it.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
