package o;

import androidx.recyclerview.widget.RecyclerView;

/** Written (not in the first commit): the layoutManager binding adapter o.ChatReactionsBinding calls. */
public final class LayoutManagerBindingAdapter {
    private LayoutManagerBindingAdapter() {
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory factory) {
        if (recyclerView != null && factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }
}
