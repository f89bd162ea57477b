/*
 * Binds a full-screen image preview layout to a view model. The caption and image go to this
 * layout, and the title and subtitle go to an included toolbar binding. Changes are recorded as
 * dirty bits: 1 means the view model changed and 2 means a full refresh. executeBindings takes and
 * clears these bits under the lock, rereads the model's data if either bit is set, and then runs
 * the toolbar binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.FullScreenImagePreviewData;
import com.app.dream11.ui.CustomTextView;
import com.github.chrisbanes.photoview.PhotoView;

public class FullScreenImagePreviewBindingImpl extends FullScreenImagePreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final core.GroupChatTitleBinding mToolbarBinding;
    private final PhotoView mImageView;
    /**
     * Starts with every bit set, so pending bindings are reported before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 1, the toolbar, includes a layout whose binding is stored at index 4
        // of the bindings array.
        sIncludes.setIncludes(1, new String[]{"toolbar_full_screen_image"}, new int[]{4}, new int[]{com.app.dream11Pro.R.layout.toolbar_full_screen_image});
        sViewsWithIds = null;
    }

    public FullScreenImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 entries: root 0, toolbar 1, image 2, caption text 3 and the
        // included toolbar binding 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FullScreenImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single view-model slot used
        // by setViewModel.
        super(bindingComponent, root, 1, (Toolbar) bindings[1], (CustomTextView) bindings[3]);
        // Clears the tags mapBindings used to find these views.
        mToolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mToolbarBinding = (core.GroupChatTitleBinding) bindings[4];
        setContainedBinding(mToolbarBinding);
        mImageView = (PhotoView) bindings[2];
        mImageView.setTag(null);
        mProviderTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. Together with the view-model bit 1 it forms the mask 3
            // tested in executeBindings.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, because its texts come from this binding.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 53, the view model, is accepted. Any other id returns false.
        if (53 == variableId) {
            setViewModel((FullScreenImagePreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FullScreenImagePreviewViewModel ViewModel) {
        // Observes the model in local field 0, so its change callbacks reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(int fieldId) {
        // Only field id 0, the all-properties change, marks the model dirty. Other field ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock means a change that arrives during this pass sets
            // fresh bits for the next one.
            this.mDirtyFlags = 0;
        }
        FullScreenImagePreviewViewModel viewModel = this.mViewModel;
        boolean viewModelSrcNotNull = false;
        String viewModelCaption = null;
        FullScreenImagePreviewData viewModelValue = null;
        String viewModelTitle = null;
        String viewModelUrl = null;
        String viewModelSubTitle = null;
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2 is nonzero, so the data
        // is reread.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelValue = viewModel.getData();
            }
            // A null model or null data leaves all four values null, and those nulls are still
            // pushed to the views below.
            if (viewModelValue != null) {
                viewModelTitle = viewModelValue.getTitle();
                viewModelSubTitle = viewModelValue.getSubTitle();
                viewModelCaption = viewModelValue.getCaption();
                viewModelUrl = viewModelValue.getImageUrl();
            }
            // The caption view's visibility follows whether the caption is blank.
            if (!TextUtil.isBlank(viewModelCaption)) {
                viewModelSrcNotNull = true;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The title goes to the toolbar's secondary text and the subtitle to its primary text.
            this.mToolbarBinding.setSecondaryText(viewModelTitle);
            this.mToolbarBinding.setPrimaryText(viewModelSubTitle);
            PhotoView imageView = this.mImageView;
            // The loading and error placeholders are fetched from resources on each rebind.
            core.ImageBindingAdapters.loadImage(imageView, viewModelUrl, AppCompatResources.getDrawable(imageView.getContext(), com.app.dream11Pro.R.drawable.ic_loading_placeholder), AppCompatResources.getDrawable(this.mImageView.getContext(), com.app.dream11Pro.R.drawable.ic_error_placeholder));
            TextViewBindingAdapter.setText(this.mProviderTv, viewModelCaption);
            ViewBindingAdapters.setVisible(this.mProviderTv, Boolean.valueOf(viewModelSrcNotNull));
        }
        // Runs the included binding's pending work after its texts were set above.
        executeBindingsOn(this.mToolbarBinding);
    }
}
