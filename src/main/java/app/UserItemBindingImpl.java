/*
 * Binds a UserItemData to a user row made of a profile image and four text views. setData stores
 * the data, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots the bits,
 * reads each field once, works out the title's visibility and pushes the values into the views. A
 * full invalidation, bit 0x2, also installs the click handlers on the row and the time view, and
 * those callbacks look up the data's listener at click time.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class UserItemBindingImpl extends UserItemBinding implements InvokeCallback.Listener, OnClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have no binding expression, placed at slots 6 and 7 of the 8-slot array
     * that mapBindings fills. Slots 0 to 5 hold the root and the five bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    private final NoArgCallback callback2;
    private final android.view.View.OnClickListener clickListener;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks new data and bit 0x2 a full invalidation; bits 0x4 to 0x20 are set only on the
     * local copy inside executeBindings. Starting at -1 means every bit counts as pending until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.instabug.all.R.id.divider, 6);
        sViewsWithIds.put(com.app.dream11Pro.R.id.user_item_texts, 7);
    }

    public UserItemBindingImpl(DataBindingComponent bBindingComponent, View root) {
        this(bBindingComponent, root, mapBindings(
                bBindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds));
    }

    private UserItemBindingImpl(
            DataBindingComponent bBindingComponent,
            View root,
            Object[] bindings) {
        super(bBindingComponent, root, 0,
                (CircularImageView) bindings[1],
                (D11TextView) bindings[4],
                (D11TextView) bindings[3],
                (D11TextView) bindings[2],
                (D11TextView) bindings[5]);
        // Clears the layout tags that mapBindings used to find these views.
        this.profileImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        this.callback2 = new InvokeCallback(this, 2);
        this.clickListener = new OnClickCallback(this, 1);
        // Sets bit 0x2 so that the first pass binds both the data views and the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 53 is the id this class uses for the data variable, the same id that
        // notifyPropertyChanged reports; any other id is refused with false.
        if (53 == variableId) {
            setData((UserItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(UserItemData Data) {
        this.data = Data;
        synchronized (this) {
            // OR keeps a pending full-invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means that a setData arriving during binding sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImageUrl = null;
        boolean dataConditionVisibility = false;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        int dataVisibilityVisibility1 = 0;
        UserItemData data = this.data;
        java.lang.String dataSubtitle = null;
        UserType dataReturnValueUserType = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value stays null, and since a null type is not PAGE, the
                // title then stays visible.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.type
                    dataReturnValueUserType = data.getType();
                    // read data.name
                    dataName = data.getName();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                }

            // read data.type == UserType.PAGE ? false : true
            dataConditionVisibility = dataReturnValueUserType != UserType.PAGE;
            if (dataConditionVisibility) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read data.type != UserType.CELEBRITY, only while data.type != UserType.PAGE
        boolean dataConditionVisibilityAndNotCelebrity =
                (dirtyFlags & 0x20L) != 0 && dataReturnValueUserType != UserType.CELEBRITY;
        // The title shows only when the type is neither PAGE nor CELEBRITY. PAGE sets 0x10, which
        // leaves 0x20 clear, and CELEBRITY sets 0x20 but fails the second test; both give GONE,
        // while any other type gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!dataConditionVisibility) {
                dataConditionVisibilityAndNotCelebrity = false;
            }
            if (dataConditionVisibilityAndNotCelebrity) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // read (data.type != UserType.PAGE && data.type != UserType.CELEBRITY) ? View.VISIBLE : View.GONE
            dataVisibilityVisibility1 = dataConditionVisibilityAndNotCelebrity ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default profile drawable is passed for both drawable arguments.
            ImageBindingAdapters.loadImage(this.profileImage, dataImageUrl, AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            this.titleView.setVisibility(dataVisibilityVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
            // getDimension returns the icon size in pixels as a float.
            UserBindingAdapters.bindTime(this.nameView, dataReturnValueUserType, dataDescription, this.nameView.getResources().getDimension(com.app.dream11Pro.R.dimen.user_type_icon_size));
        }
        // The handlers are set only on a full invalidation. They need no refresh on new data
        // because the callbacks read this.data when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            UserBindingAdapters.bindCallback(this.timeView, this.callback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        UserItemData data = this.data;
        // data.listener
        UserItemListener dataListener = null;

        // Null data or a null listener makes the click do nothing; otherwise the listener's
        // onAction gets the current data.
        if (data != null) {
            dataListener = data.getListener();
            if (dataListener != null) {
                dataListener.onAction(data);
            }
        }
    }

    @Override
    public final VoidResult _internalCallbackOnClick() {
        // localize variables for thread safety
        // data
        UserItemData data = this.data;
        // data.listener
        UserItemListener dataListener = null;

        // Uses the same lookup as the View overload but calls onClick, and always returns null.
        if (data != null) {
            dataListener = data.getListener();
            if (dataListener != null) {
                dataListener.onClick(data);
            }
        }
        return null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }
}
