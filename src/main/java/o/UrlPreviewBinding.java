/*
 * Data-binding base for a URL preview layout, holding the container, image and three text views,
 * plus a bindable view model that subclasses set through bindViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewBinding extends ViewDataBinding {
    public final LinearLayout previewContainer;
    public final ImageView previewImage;
    public final CustomTextView previewText;
    public final CustomTextView previewTitle;
    public final CustomTextView previewUrl;
    @Bindable
    protected UrlPreviewVM viewModel;

    public abstract void bindViewModel(UrlPreviewVM urlPreviewVM);

    /**
     * Views are passed as text, image, title, url and then container, not in field order, so
     * generated subclasses must keep this argument order or views get swapped.
     */
    protected UrlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView previewText, ImageView previewImage, CustomTextView previewTitle, CustomTextView previewUrl, LinearLayout previewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewText = previewText;
        this.previewImage = previewImage;
        this.previewTitle = previewTitle;
        this.previewUrl = previewUrl;
        this.previewContainer = previewContainer;
    }
}
