/*
 * Binds a group-join screen's views to a GroupJoinVM: progress and loading layouts, cover image,
 * group name, error text, member count and a join button. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by invalidateAll, and by onFieldChange when the view model or one
 * of its two observed ObservableFields reports a property; each change requests a rebind.
 * executeBindings takes and clears the bits under the lock, rereads only the view-model values
 * whose bits are set, and pushes them into the matching views. A tap on the join button reaches
 * _internalCallbackOnClick and is forwarded to the view model's join handler.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.GroupJoinVM;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

import o.BindingClickListener;
import o.ImageLoader;
import o.ReactionListBinding;
import o.TextUtil;
import o.ViewBindingAdapters;

public class GroupJoinBindingImpl extends ReactionListBinding implements BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 view model, 0x2 loading field, 0x4 hide-initial-loader field, 0x8 cover
     * image, 0x10 group name, 0x20 error message, 0x40 member count, 0x80 full bind; 0x100 and
     * 0x200 are set only inside executeBindings. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ProgressBar mProgressBar;
    private final LinearLayout mLayoutLoading;
    private final CircularImageView mAvatar;
    private final CustomTextView mGroupName;
    private final LinearLayout mLayoutError;
    private final CustomTextView mErrorText;
    private final LinearLayout mLayoutJoin;
    private final CustomTextView mMemberCount;
    private final CustomTextView mJoinButton;

    public GroupJoinBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 13 slots: tagged views by their index, and the three ids listed in
        // sViewsWithIds at slots 10 to 12.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private GroupJoinBindingImpl(DataBindingComponent dataBindingComponent, View view, Object views[]) {
        // 3 is the number of observed local fields (view model, loading field, hide-initial-loader
        // field); slots 11 and 12 go to the superclass.
        super(dataBindingComponent, view, 3, (DreamRecyclerView) views[11], (CustomTextView) views[12]);
        ((FrameLayout) views[0]).setTag(null);
        mProgressBar = (ProgressBar) views[1];
        mProgressBar.setTag(null);
        mLayoutLoading = (LinearLayout) views[2];
        mLayoutLoading.setTag(null);
        mAvatar = (CircularImageView) views[3];
        mAvatar.setTag(null);
        mGroupName = (CustomTextView) views[4];
        mGroupName.setTag(null);
        mLayoutError = (LinearLayout) views[5];
        mLayoutError.setTag(null);
        mErrorText = (CustomTextView) views[6];
        mErrorText.setTag(null);
        mLayoutJoin = (LinearLayout) views[7];
        mLayoutJoin.setTag(null);
        mMemberCount = (CustomTextView) views[8];
        mMemberCount.setTag(null);
        mJoinButton = (CustomTextView) views[9];
        mJoinButton.setTag(null);
        setRootTag(view);
        // Callback id 1 routes join-button taps to _internalCallbackOnClick; it is attached only
        // on a full bind.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.group_join_title, 10);
        sViewsWithIds.put(com.app.dream11Pro.R.id.group_join_members, 11);
        sViewsWithIds.put(com.app.dream11Pro.R.id.group_join_cancel, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x80 is part of every mask tested in executeBindings, so
            // this one bit refreshes every view.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left.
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
        // Only variable id 25 is accepted; other ids return false so the caller knows they were
        // not handled.
        if (25 == i) {
            setViewModel((GroupJoinVM) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(GroupJoinVM groupJoinVM) {
        // Registering the view model as local field 0 routes its property notifications to
        // onFieldChange; bit 0x1 is in every view-model mask, so all derived values are reread.
        updateRegistration(0, groupJoinVM);
        viewModel = groupJoinVM;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(25);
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
            case 2:
                return handleField2(j);
        }
    }

    // maps property ids of the view model to their dirty bits
    private boolean handleField0(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        // Property 10 sets the cover-image bit, 28 group name, 16 error message, 27 member count;
        // unknown ids return false and trigger nothing.
        if (i == 10) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        }
        if (i == 28) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
            }
            return true;
        }
        if (i == 16) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x20L;
            }
            return true;
        }
        if (i == 27) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1 is the loading ObservableField; only a whole-value change (property 0) sets
     * 0x2.
     */
    private boolean handleField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        return true;
    }

    /**
     * Local field 2 is the hide-initial-loader field; 0x4 is inside mask 0x87, so loading is
     * reread along with it.
     */
    private boolean handleField2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean notHidden;
        boolean showLoadingLayout;
        boolean showProgress;
        String errorMessage;
        String memberCountText;
        boolean loading;
        String coverImage;
        String groupName;
        boolean showError;
        boolean errorEmpty;
        long l;
        // Reading and clearing under one lock means a change arriving mid-bind lands in fresh bits
        // for a later pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupJoinVM groupJoinVM = viewModel;
        // 0xff covers every input bit; when none is set, every derived value falls back to null or
        // false.
        if ((0xffL & l) != 0L) {
            if ((0x91L & l) != 0L && groupJoinVM != null) {
                groupName = groupJoinVM.getGroupName();
            } else {
                groupName = null;
            }
            if ((l & 0x87L) != 0L) {
                ObservableField<Boolean> loadingField = null;
                if (groupJoinVM != null) {
                    loadingField = groupJoinVM.isLoading();
                }
                // Re-registering on each read ties local field 1 to the current view model's
                // loading field.
                updateRegistration(1, loadingField);
                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                // the initial-loader flag is only read while not loading
                if ((l & 0x87L) != 0L) {
                    // Not loading sets 0x100, which makes the block below read the
                    // hide-initial-loader field; 0x200 triggers nothing.
                    if (loading)
                        l |= 0x200L;
                    else
                        l |= 0x100L;
                }
            } else {
                loading = false;
            }
            if ((0xa1L & l) != 0L) {
                if (groupJoinVM != null) {
                    errorMessage = groupJoinVM.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                // A non-empty message shows the error layout and hides the join layout; an empty
                // or null one does the reverse.
                errorEmpty = TextUtil.isEmpty(errorMessage);
                showError = !errorEmpty;
            } else {
                errorMessage = null;
                errorEmpty = false;
                showError = false;
            }
            if ((l & 0x89L) != 0L && groupJoinVM != null) {
                coverImage = groupJoinVM.getCoverImage();
            } else {
                coverImage = null;
            }
            if ((0xc1L & l) != 0L) {
                int memberCount = 0;
                if (groupJoinVM != null) {
                    memberCount = groupJoinVM.getGroupMemberCount();
                }
                mMemberCount.getResources().getQuantityString(com.app.dream11Pro.R.plurals.group_member_count, memberCount, Integer.valueOf(memberCount));
                // memberCount picks the plural form and is also the format argument; with no view
                // model it is 0.
                memberCountText = mMemberCount.getResources().getQuantityString(com.app.dream11Pro.R.plurals.group_member_count, memberCount, Integer.valueOf(memberCount));
            } else {
                memberCountText = null;
            }
        } else {
            groupName = null;
            errorMessage = null;
            memberCountText = null;
            coverImage = null;
            loading = false;
            errorEmpty = false;
            showError = false;
        }

        // While loading, notHidden stays false, which does not matter because loading alone
        // already shows progress.
        if ((l & 0x100L) != 0L) {
            ObservableField<Boolean> hideInitialLoader = null;
            if (groupJoinVM != null) {
                hideInitialLoader = groupJoinVM.getHideInitialLoader();
            }
            updateRegistration(2, hideInitialLoader);
            notHidden = !ViewDataBinding.safeUnbox(hideInitialLoader != null ? hideInitialLoader.get() : null);
        } else {
            notHidden = false;
        }
        // Progress shows when loading or when the initial loader is not hidden, and the loading
        // layout shows exactly when progress does not. Example: loading false, hide flag true
        // gives notHidden false, so progress hides and the loading layout appears.
        if ((0x87L & l) != 0L) {
            showProgress = true;
            if (!loading) {
                showProgress = notHidden;
            }
            showLoadingLayout = !showProgress;
        } else {
            showLoadingLayout = false;
            showProgress = false;
        }

        if ((0x87L & l) != 0L) {
            ViewBindingAdapters.setVisible(mProgressBar, Boolean.valueOf(showProgress));
            ViewBindingAdapters.setVisible(mLayoutLoading, Boolean.valueOf(showLoadingLayout));
        }
        if ((0x89L & l) != 0L) {
            // The same default group drawable fills both drawable arguments; coverImage is null
            // when no view model is set.
            ImageLoader.loadImageWithTracking(mAvatar, coverImage,
                    AppCompatResources.getDrawable(mAvatar.getContext(), com.app.dream11Pro.R.drawable.ic_groups_default_profile),
                    AppCompatResources.getDrawable(mAvatar.getContext(), com.app.dream11Pro.R.drawable.ic_groups_default_profile), false, null, null, null);
        }
        if ((l & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(mGroupName, groupName);
        }
        if ((0xa1L & l) != 0L) {
            ViewBindingAdapters.setVisible(mLayoutError, Boolean.valueOf(showError));
            TextViewBindingAdapter.setText(mErrorText, errorMessage);
            ViewBindingAdapters.setVisible(mLayoutJoin, Boolean.valueOf(errorEmpty));
        }
        if ((0xc1L & l) != 0L) {
            TextViewBindingAdapter.setText(mMemberCount, memberCountText);
        }
        // The listener is attached only on a full bind, since mCallback1 never changes.
        if ((l & 0x80L) != 0L) {
            mJoinButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Acts only when both the view model and its join handler exist at tap time; i is not
        // checked because id 1 is the only callback.
        boolean present = false;
        GroupJoinVM groupJoinVM = viewModel;
        if (groupJoinVM != null) {
            present = true;
        }
        if (present) {
            GroupJoinVM.GroupJoinHandler groupJoinHandler = groupJoinVM.getGroupJoinHandler();
            if (groupJoinHandler != null) {
                present = true;
            } else {
                present = false;
            }
            if (present) {
                groupJoinHandler.onJoinRequested();
            }
        }
    }
}
