package internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.storyly.storylypresenter.product.imagelist.ImageListItemView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A product's image row: one card per image address. */
public final class ProductImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final KProperty<?>[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProductImageAdapter.class, "items",
                "getItems()Ljava/util/List;", 0))
    };

    private List<String> items = new ArrayList<>();

    /** Setting the items shows them. */
    public final ReadWriteProperty<Object, List<String>> itemsDelegate = new ReadWriteProperty<Object, List<String>>() {
        @Override
        public List<String> getValue(Object thisRef, KProperty<?> property) {
            return items;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, List<String> value) {
            items = value;
            notifyDataSetChanged();
        }
    };

    public List<String> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ImageListItemView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageListItemView view = (ImageListItemView) holder.itemView;
        view.clear();
        view.setupView(items.get(position));
    }
}
