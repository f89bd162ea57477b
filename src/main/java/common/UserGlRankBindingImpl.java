/*
 * Binds a layout's root ConstraintLayout to a UserGlRankVm by wiring the view model's
 * onEmptyStateClicked function as the root's click action. There are no observed fields, so
 * onFieldChange returns false and only setViewModel (bit 0x1) or invalidateAll (bit 0x2) mark the
 * binding dirty. executeBindings takes and clears the bits under the lock and reapplies the click
 * action when either bit is set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.UserGlRankVm;

import o.UserGlRankBinding;
import o.ViewBindingAdapters;

public class UserGlRankBindingImpl extends UserGlRankBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public UserGlRankBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 2 slots: the tagged root at 0 and the view with id
        // group_leaderboard_empty_text at 1, which this class does not keep.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private UserGlRankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object views[]) {
        // 0 observed local fields, so no ObservableField ever reports a change here.
        super(dataBindingComponent, view, 0);
        mRootLayout = (ConstraintLayout) views[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_leaderboard_empty_text, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside mask 3, so a full bind reapplies the click action.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 53 is handled; any other id returns false.
        if (53 == i) {
            setViewModel((UserGlRankVm) obj);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(UserGlRankVm userGlRankVm) {
        viewModel = userGlRankVm;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserGlRankVm userGlRankVm = viewModel;
        long dirty = l & 3L;
        // Stays null when there is no view model, and is still passed to setOnClick in that case.
        kotlin.jvm.functions.Function0<kotlin.Unit> onEmptyStateClicked = null;
        if (dirty != 0L) {
            if (userGlRankVm != null) {
                onEmptyStateClicked = userGlRankVm.getOnEmptyStateClicked();
            }
        }
        if (dirty != 0L) {
            ViewBindingAdapters.setOnClick(mRootLayout, onEmptyStateClicked);
        }
    }
}
