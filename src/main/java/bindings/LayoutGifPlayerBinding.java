package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_gif_player (no variables bound here). */
public class LayoutGifPlayerBinding extends StaticLayoutBinding {
    public LayoutGifPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The message's GIF (a GIF message row sets it); the layout holds no views to show it yet. */
    public void setGifMediaVM(o.ChatGifItemViewModel gifMediaVM) {
    }
}
