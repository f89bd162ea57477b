/*
 * Data-binding class for a player-controls layout whose only typed view is its root FrameLayout
 * container. A static table maps sixteen layout ids to binding slots; the public constructor
 * builds the slot array and hands it to the private one, which sets up the container and queues a
 * first bind. A single dirty bit, guarded by synchronizing on the instance, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No variables or
 * observable fields are tracked, so a bind does nothing but clear that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.app.dream11Pro.R;

public class PlayerControlsBinding extends common.FrameContainerBinding {
    /**
     * Layout id to slot index, numbered 1 to 16; slot 0 is left for the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backwardRewindCustomBtn, 1);
        sViewsWithIds.put(R.id.b_center_fl, 2);
        sViewsWithIds.put(R.id.bottom_content_fl, 3);
        sViewsWithIds.put(R.id.forwardRewindCustomBtn, 4);
        sViewsWithIds.put(R.id.tv_current_time, 5);
        sViewsWithIds.put(R.id.tv_total_time, 6);
        sViewsWithIds.put(R.id.tv_current_time_additional, 7);
        sViewsWithIds.put(R.id.player_seek_bar, 8);
        sViewsWithIds.put(R.id.goLiveButton, 9);
        sViewsWithIds.put(R.id.liveVideoTv, 10);
        sViewsWithIds.put(R.id.topInfo, 11);
        sViewsWithIds.put(R.id.viewTv, 12);
        sViewsWithIds.put(R.id.count_tv, 13);
        sViewsWithIds.put(R.id.marquee_tv, 14);
        sViewsWithIds.put(R.id.pip_alpha_mask, 15);
        sViewsWithIds.put(R.id.vpi_clc, 16);
    }

    /**
     * Nonzero until the first executeBindings, so a binding is pending from the start even before
     * the constructor's invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = ~0L;

    private static final IncludedLayouts sIncludes = null;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots hold the root at index 0 plus the sixteen mapped ids.
        this(bindingComponent, root, common.FrameContainerBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The container's tag is cleared before setRootTag tags the root, and invalidateAll runs
        // last so the rebind is requested only once the views are set up.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The dirty bit is cleared under the lock, and no view is updated because there are no
            // variables to apply.
            mDirtyFlags = 0;
        }
    }
}
