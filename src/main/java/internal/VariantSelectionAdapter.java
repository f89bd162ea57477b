package internal;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A row of a product's variants (one value each), one of them selected; a click selects and reports it. */
public final class VariantSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final KProperty<?>[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(VariantSelectionAdapter.class, "items",
                "getItems()Ljava/util/List;", 0))
    };

    private final ProductListConfig config;
    private List<ProductVariant> items = new ArrayList<>();
    private int selectedPosition = -1;
    public int componentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean clickEnabled = true;
    public Callback<? super ProductVariant, NoResult> onVariantSelection;

    /** Setting the items shows them. */
    public final ReadWriteProperty<Object, List<ProductVariant>> itemsDelegate = new ReadWriteProperty<Object, List<ProductVariant>>() {
        @Override
        public List<ProductVariant> getValue(Object thisRef, KProperty<?> property) {
            return items;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, List<ProductVariant> value) {
            items = value;
            notifyDataSetChanged();
        }
    };

    public VariantSelectionAdapter(ProductListConfig config) {
        this.config = config;
    }

    public List<ProductVariant> getItems() {
        return items;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextColor(config.textColor);
        return new RecyclerView.ViewHolder(text) { };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, componentHeight));
        ((TextView) holder.itemView).setText(items.get(position).getValue());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            if (!clickEnabled || clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectPosition(clicked);
            if (onVariantSelection != null) {
                onVariantSelection.invoke(items.get(clicked));
            }
        });
    }
}
