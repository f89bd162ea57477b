package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base for the chat input bar. Concrete subclasses implement setVm and the binding
 * logic.
 */
public abstract class ChatWindowInputBarBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected ChatWindowInputBarVM mVm;

    public final LinearLayout container;

    public final ImageView imageView;

    public final LinearLayout layout;

    public final D11TextView textView;

    public abstract void setVm(ChatWindowInputBarVM chatWindowInputBarVM);

    protected ChatWindowInputBarBinding(Object obj, View view, int i, D11TextView d11TextView, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2) {
        // The int is passed straight to ViewDataBinding and gives the number of observable slots
        // the subclass registers.
        super(obj, view, i);
        this.textView = d11TextView;
        this.layout = linearLayout;
        this.imageView = imageView;
        this.container = linearLayout2;
    }
}
