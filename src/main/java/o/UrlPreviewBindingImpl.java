/*
 * Data binding that fills a link-preview layout from a UrlPreviewVM: the image, title, description
 * and host text, and the container's visibility. Setting the view model or invalidating marks bits
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the model's values into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public class UrlPreviewBindingImpl extends shared.UrlPreviewChatMessageOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final CustomTextView descriptionView;
    private final CustomTextView titleView;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * is set.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Gives the right_img view slot 5 of the six-element bindings array; no field here reads
        // slot 5.
        viewIdMap.put(com.app.dream11Pro.R.id.right_img, 5);
    }

    public UrlPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's six views into an array indexed as the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private UrlPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 go to the superclass as iconView and hostView; slots 0, 2 and 3 are the
        // container, description and title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker the binding layout used to locate that view.
        this.iconView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.descriptionView = (CustomTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.titleView = (CustomTextView) bindings[3];
        this.titleView.setTag(null);
        this.hostView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2, replacing the -1 above, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 90, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (90 == variableId) {
            setViewModel((UrlPreviewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrlPreviewVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending full invalidation is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while the views update
            // triggers a later pass.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UrlPreviewVM boundViewModel = this.viewModel;
        String drawableJavaLangStringViewModelGetImage = null;
        String stringJavaLangStringViewModelGetHost = null;
        String stringJavaLangStringViewModelGetDescription = null;
        String stringJavaLangStringViewModelGetTitle = null;
        boolean hasImage = false;
        boolean hasViewModel = false;
        if ((pendingFlags & 3) != 0) {
            // With a null model every value stays null, so the container and image are hidden and
            // all three texts are cleared.
            if (boundViewModel != null) {
                drawableJavaLangStringViewModelGetImage = boundViewModel.getImage();
                stringJavaLangStringViewModelGetHost = boundViewModel.getHost();
                stringJavaLangStringViewModelGetDescription = boundViewModel.getDescription();
                stringJavaLangStringViewModelGetTitle = boundViewModel.getTitle();
            }
            hasViewModel = boundViewModel != null;
            hasImage = drawableJavaLangStringViewModelGetImage != null;
        }
        if ((pendingFlags & 3) != 0) {
            ViewBindingAdapters.setVisible(this.iconView, Boolean.valueOf(hasImage));
            ImageLoader.loadImageWithTracking(this.iconView, drawableJavaLangStringViewModelGetImage, null, null, false, null, null, null);
            ViewBindingAdapters.setVisible(this.containerLayout, Boolean.valueOf(hasViewModel));
            TextViewBindingAdapter.setText(this.descriptionView, stringJavaLangStringViewModelGetDescription);
            TextViewBindingAdapter.setText(this.titleView, stringJavaLangStringViewModelGetTitle);
            TextViewBindingAdapter.setText(this.hostView, stringJavaLangStringViewModelGetHost);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
