/*
 * Declares the base of an empty-state binding: it holds the bindable EmptyStateVm field for a
 * subclass to fill, and the one text view passed to the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.social.model.EmptyStateVm;
import com.garmeza.design.textview.D11TextView;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @Bindable
    protected EmptyStateVm viewModel;
    public final D11TextView textView;

    protected EmptyStateBinding(Object obj, View root, int localFieldId, D11TextView textView) {
        super(obj, root, localFieldId);
        this.textView = textView;
    }
}
