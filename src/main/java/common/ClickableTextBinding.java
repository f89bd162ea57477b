package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

public abstract class ClickableTextBinding extends ViewDataBinding {
    /**
     * Protected and bindable, so subclasses can assign it and layout binding expressions can read
     * it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    public final CustomTextView textView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    protected ClickableTextBinding(Object obj, View view, int i, CustomTextView customTextView) {
        super(obj, view, i);
        this.textView = customTextView;
    }
}
