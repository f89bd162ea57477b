/*
 * Binds a group-leaderboard entry layout to a GroupLeaderboardVM: a background drawable on
 * closeButton, the visibility of recyclerView, and two click targets. Bits 0x1 and 0x2 come from
 * the two observed ObservableFields, 0x4 from setViewModel and 0x8 from invalidateAll.
 * executeBindings takes and clears the bits under the lock, rereads each field only when its own
 * bit, the view-model bit or the full-bind bit is set, and applies the result. Taps on headerView
 * and container both start the multi tour through the view model.
 */
package common;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

import o.BindingClickListener;
import o.GroupLeaderboardBinding;
import o.ViewBindingAdapters;

public class GroupLeaderboardEntryBindingImpl extends GroupLeaderboardBinding implements BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the full-bind bit
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public GroupLeaderboardEntryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GroupLeaderboardEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object views[]) {
        // 2 is the number of observed local fields; the four views come from mapBindings by their
        // tags.
        super(dataBindingComponent, view, 2, (View) views[2], (ConstraintLayout) views[0], (DreamRecyclerView) views[1], (ImageView) views[3]);
        headerView.setTag(null);
        closeButton.setTag(null);
        recyclerView.setTag(null);
        container.setTag(null);
        setRootTag(view);
        // Callback ids 1 and 2 share one branch in _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // With no id map, every bound view must carry a binding tag.
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0xd and 0xe and also gates listener setup, so this one bit
            // rebinds everything.
            mDirtyFlags = 8L;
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
        boolean handled = true;
        if (26 == i) {
            setViewModel((GroupLeaderboardVM) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(GroupLeaderboardVM groupLeaderboardVM) {
        // The view model itself is not registered, so only its two ObservableFields report
        // changes; a new view model is picked up through bit 0x4.
        viewModel = groupLeaderboardVM;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;
            case 0:
                return handleField0(j);
            case 1:
                return handleField1(j);
        }
    }

    private boolean handleField0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }

    private boolean handleField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Drawable drawable = null;
        long l;
        GroupLeaderboardVM groupLeaderboardVM;
        Boolean bandVisible = null;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        groupLeaderboardVM = viewModel;
        if ((0xfL & l) != 0L) {
            ObservableField<Drawable> background = null;
            // 0xd is 0x8 | 0x4 | 0x1: full bind, new view model or background change.
            long backgroundDirty = l & 0xdL;
            if (backgroundDirty != 0L) {
                if (groupLeaderboardVM != null) {
                    background = groupLeaderboardVM.getGroupLeaderBoardBackground();
                }
                // Re-registering ties local field 0 to the current view model's background field.
                updateRegistration(0, background);
                if (background != null) {
                    drawable = background.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2; bandVisible stays null when the view model or the field is
            // absent.
            if ((l & 0xeL) != 0L) {
                ObservableField<Boolean> bandVisibility = null;
                if (groupLeaderboardVM != null) {
                    bandVisibility = groupLeaderboardVM.getLeaderboardEntryPointBandVisibility();
                }
                updateRegistration(1, bandVisibility);
                if (bandVisibility != null) {
                    bandVisible = bandVisibility.get();
                }
            }
        }
        // Listeners are set only on a full bind because both callback objects are fixed.
        if ((8L & l) != 0L) {
            headerView.setOnClickListener(mCallback1);
            container.setOnClickListener(mCallback2);
        }
        if ((l & 0xdL) != 0L) {
            // drawable is null when the view model or its field is missing.
            ViewBindingAdapter.setBackground(closeButton, drawable);
        }
        if ((l & 0xeL) != 0L) {
            ViewBindingAdapters.setVisible(recyclerView, bandVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            default:
                break;

            case 1:
            case 2:
                // Both click ids do the same thing; a tap with no view model is ignored.
                GroupLeaderboardVM groupLeaderboardVM = viewModel;
                boolean hasViewModel;
                if (groupLeaderboardVM != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    groupLeaderboardVM.startMultiTour();
                }
                break;
        }
    }
}
