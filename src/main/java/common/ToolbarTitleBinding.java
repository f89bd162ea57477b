/*
 * Base data-binding class for a layout with a toolbar and a CustomTextView, both exposed as final
 * fields. The bindable transformationMethod field is left for subclasses to set and read while
 * binding.
 */
package common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

public abstract class ToolbarTitleBinding extends ViewDataBinding
{
    @Bindable
    protected TitleTransformation transformationMethod;
    public final Toolbar toolbar;
    public final CustomTextView textView;
    
    protected ToolbarTitleBinding(final Object bindingComponent, final View root, final int localFieldCount, final Toolbar toolbar, final CustomTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
