/*
 * Binds a user row layout to a UserItemModel, showing its image, label, name and a type icon, and
 * routing row clicks and action taps back to the model's listener. A long of dirty bits records
 * what needs redrawing: setItem marks an item change, invalidateAll marks a full rebind, and
 * executeBindings reads and clears the bits under the object lock before updating views. Clicks go
 * through two callback objects created in the constructors; they read mItem only when fired, so
 * they keep working after the item is replaced.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class UserItemBinding extends BaseUserItemBinding implements ClickCallback.Listener, ActionCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Maps two layout ids to binding array slots 5 and 6; the constructor reads none of those
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.instabug.all.R.id.divider, 5);
        sViewsWithIds.put(com.app.dream11Pro.R.id.guideline, 6);
    }

    private final View.OnClickListener mOnClickListener;
    private final ActionHandler mRebindCallback;
    private final ConstraintLayout rootLayout;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array from the tagged views, and slots 0 to 4 become the
        // root and the four row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularImageView) bindings[1], (D11TextView) bindings[3], (D11TextView) bindings[2], (D11TextView) bindings[4]);
        // The tags were only needed to locate views during mapping, so they are cleared once the
        // fields hold the views.
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        this.mOnClickListener = new ClickCallback(this, 1);
        this.mRebindCallback = new ActionCallback(this, 2);
        // Sets the full-rebind bit so the first executeBindings also attaches the click and action
        // handlers.
        invalidateAll();
    }

    /** For a row binding over the same layout that binds its own views (name and time instead of the action). */
    protected UserItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CircularImageView profileImage,
            D11TextView titleView, D11TextView subtitleView, D11TextView nameView, D11TextView timeView) {
        // No action view is passed, and invalidateAll is not called, so the flags keep their
        // initial value until the first bind.
        super(bindingComponent, root, localFieldCount, profileImage, titleView, subtitleView, null, nameView, timeView);
        this.rootLayout = (ConstraintLayout) root;
        this.mOnClickListener = new ClickCallback(this, 1);
        this.mRebindCallback = new ActionCallback(this, 2);
    }

    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, item or full rebind, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled; any other id returns false and leaves the item
        // unchanged.
        if (53 == variableId) {
            setItem((UserItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(UserItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem arriving during binding sets a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String titleViewAndroidTextValue = null;
        UserType itemUserType = null;
        String subtitleViewAndroidTextValue = null;
        String titleViewSecondaryiconandroidSecondaryIconValue = null;
        String profileImageAndroidUrlValue = null;
        UserItemModel item = this.mItem;
        // With a null item every value stays null, so the texts are cleared and the default
        // drawable is shown for the image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                titleViewAndroidTextValue = item.getLabel();
                itemUserType = item.getUserType();
                subtitleViewAndroidTextValue = item.getName();
                titleViewSecondaryiconandroidSecondaryIconValue = item.getTitle();
                profileImageAndroidUrlValue = item.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.profileImage, profileImageAndroidUrlValue, AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidTextValue);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidTextValue);
            // The icon is sized in pixels from a dimension resource and drawn on the subtitle
            // using the model's type and title.
            BindingAdapters.setUserTypeIcon(this.subtitleView, itemUserType, titleViewSecondaryiconandroidSecondaryIconValue, Float.valueOf(this.subtitleView.getResources().getDimension(com.app.dream11Pro.R.dimen.user_type_icon_size)));
        }
        // Runs only on a full rebind: with flags 1 after setItem, text and image refresh but the
        // handlers are not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.mOnClickListener);
            BindingAdapters.setActionHandler(this.actionView, this.mRebindCallback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // sourceId and the view are ignored; with no item or no listener the click does nothing.
        UserItemModel item = this.mItem;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {
            final UserItemListener listener = item.getListener();
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }
    @Override
    public final CallbackResult onCallbackAction() {
        UserItemModel item = this.mItem;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {
            final UserItemListener listener = item.getListener();
            if (listener != null) {
                listener.onActionClick(item);
            }
        }
        // The result is null whether or not a listener was called.
        return null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

}
