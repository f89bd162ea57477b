/*
 * Binds a chat URL preview view model to a layout of text views and an image, plus a long-press
 * listener on the container. setViewModel stores the model, sets a dirty bit and requests a
 * rebind; executeBindings takes and clears the bits under the lock and, when any bit is set,
 * rereads every property and pushes it to the views. A null view model nulls every text and hides
 * the container.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;

public class UrlPreviewBindingImpl extends UrlPreviewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // pending rebind bits: 0x1 view model changed, 0x2 full rebind
    private long dirtyFlags = -1;
    public UrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, with a LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root
            , Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.app.dream11.ui.CustomTextView) bindings[4]
                , (ImageView) bindings[2]
                , (com.app.dream11.ui.CustomTextView) bindings[3]
                , (com.app.dream11.ui.CustomTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.descriptionText.setTag(null);
        this.previewImage.setTag(null);
        this.linkText.setTag(null);
        this.titleText.setTag(null);
        this.previewLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind is 0x2; every update in executeBindings tests 0x3, so this bit alone
            // refreshes all views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other returns false and leaves the binding
        // unchanged.
        if (90 == variableId) {
            setViewModel((com.app.dream11.chat.viewmodels.UrlPreviewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.app.dream11.chat.viewmodels.UrlPreviewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs afterwards mark a fresh
            // bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IMessageViewTouchListener vmViewLongPressListener = null;
        String vmImage = null;
        String vmHost = null;
        String vmDescription = null;
        String vmTitle = null;
        boolean vmImageNotNull = false;
        boolean vmDescriptionNotNull = false;
        boolean vmNotNull = false;
        UrlPreviewVM vm = viewModel;

        // The view-model bit and the full-rebind bit both lead to rereading every property, so any
        // change refreshes the whole preview.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.getViewLongPressListener()
                    vmViewLongPressListener = vm.getViewLongPressListener();
                    // read vm.getImage()
                    vmImage = vm.getImage();
                    // read vm.getHost()
                    vmHost = vm.getHost();
                    // read vm.getDescription()
                    vmDescription = vm.getDescription();
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }
                // Visibility follows these null checks: a model with a title but no image gives
                // vmImageNotNull false, so the image is hidden while the container stays visible.
                vmNotNull = vm != null;
                vmImageNotNull = vmImage != null;
                vmDescriptionNotNull = vmDescription != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The host is written to descriptionText and the description to linkText; only
                // linkText is hidden when its text is null, while the title and host views stay
                // visible.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, vmHost);
                o.ViewBindingAdapters.setVisible(this.previewImage, vmImageNotNull);
                // The image load runs even when the URL is null; the last argument is 8 dp
                // converted by InputUtils.dpToPx and cast to int, which drops any fraction.
                o.ImageLoader.loadImageTransformed(this.previewImage, vmImage, null, null, (int) InputUtils.dpToPx(getRoot().getContext(), 8.0F));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, vmDescription);
                o.ViewBindingAdapters.setVisible(this.linkText, vmDescriptionNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitle);
                o.ViewBindingAdapters.setVisible(this.previewLayout, vmNotNull);
                // A null model passes a null listener here.
                o.ChatBindingAdapters.setLongPressListener(this.previewLayout, vmViewLongPressListener);
        }
    }
}
