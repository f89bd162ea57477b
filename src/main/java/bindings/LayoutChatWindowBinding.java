package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;

/** The binding of layout_chat_window (no variables bound here): the chat window's message list. */
public class LayoutChatWindowBinding extends StaticLayoutBinding {
    public final RecyclerView recyclerView;

    public LayoutChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
