package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

/**
 * Written (not in the first commit): the base o.FullScreenImagePreviewBindingImpl extends
 * (frag_fullscreen_image): the toolbar and the caption its constructor passes, in that order,
 * under the names it reads, and its view model variable.
 */
public abstract class FullScreenImagePreviewBinding extends ViewDataBinding implements ToolbarBinding {
    @Bindable
    protected FullScreenImagePreviewViewModel mViewModel;
    public final Toolbar mToolbar;
    public final CustomTextView mProviderTv;

    protected FullScreenImagePreviewBinding(Object bindingComponent, View root, int localFieldCount,
                                            Toolbar toolbar, CustomTextView providerTv) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = toolbar;
        this.mProviderTv = providerTv;
    }

    /** The page's toolbar, as the fragment sets it as the screen's action bar. */
    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }
}
