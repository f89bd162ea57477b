/*
 * Abstract data-binding base for a chat message layout with title, icon, message and time views.
 * The layout is driven by a bindable ChatMessageVM that subclasses set and read when they bind.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.design.textview.D11TextView;

public abstract class RequiresApi extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM viewModel;
    public final D11TextView titleView;
    public final ImageView iconView;
    public final D11TextView messageView;
    public final D11TextView timeView;

    /**
     * Subclasses pass in the views found in the inflated layout. Because the fields are final,
     * these references stay fixed for the life of the binding.
     */
    protected RequiresApi(Object _bindingComponent, View _root, int _localFieldCount, D11TextView titleView, ImageView iconView, D11TextView messageView, D11TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.timeView = timeView;
    }
}
