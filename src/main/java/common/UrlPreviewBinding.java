/*
 * Holds the views of a link-preview layout for data binding: title, description and link text, a
 * preview image and the enclosing layout, all fixed at construction. A subclass implements
 * setViewModel, and the viewModel field is marked @Bindable so binding expressions can refer to
 * it.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewBinding extends ViewDataBinding {

	protected UrlPreviewBinding(Object obj, View view, int i, CustomTextView descriptionText,
								ImageView previewImage, CustomTextView linkText,
								CustomTextView titleText, LinearLayout previewLayout) {
		// The binding component, root view and int count go to ViewDataBinding before the view
		// fields are assigned.
		super(obj, view, i);
		this.descriptionText = descriptionText;
		this.previewImage = previewImage;
		this.linkText = linkText;
		this.titleText = titleText;
		this.previewLayout = previewLayout;
	}

	public abstract void setViewModel(UrlPreviewVM urlPreviewVM);

	public final CustomTextView descriptionText;
	public final ImageView previewImage;
	public final CustomTextView linkText;
	public final CustomTextView titleText;
	public final LinearLayout previewLayout;
	@Bindable
	protected UrlPreviewVM viewModel;
}
