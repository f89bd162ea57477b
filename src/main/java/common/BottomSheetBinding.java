package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of a popup menu sheet's layout: its list. */
public abstract class BottomSheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
