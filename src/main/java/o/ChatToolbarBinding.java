/*
 * Data-binding base for a chat toolbar layout. It holds the title, subtitle, avatar, back, close
 * and badge views that a concrete subclass passes to the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatToolbarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Marked Bindable so the data-binding library can track it. bindViewModel is the abstract
     * entry point for supplying a ChatToolbarVM.
     */
    @androidx.databinding.Bindable
    protected ChatToolbarVM viewModel;
    public final D11TextView title;
    public final CircularImageView avatar;
    public final ImageView backIcon;
    public final ImageView badge;
    public final ImageView closeIcon;
    public final D11TextView subtitle;

    protected ChatToolbarBinding(Object bindingComponent, View root, int localFieldCount, D11TextView title, CircularImageView avatar, ImageView backIcon, ImageView badge, ImageView closeIcon, D11TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.avatar = avatar;
        this.backIcon = backIcon;
        this.badge = badge;
        this.closeIcon = closeIcon;
        this.subtitle = subtitle;
    }

    public abstract void bindViewModel(ChatToolbarVM viewModel);
}
