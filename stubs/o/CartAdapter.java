package o;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the stories SDK's cart adapter: one row per cart line (title and quantity) with a
 * minus and a plus that hand the new quantity to {@link #onUpdateCart}.
 */
public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.LineHolder> {
    /** The names of the adapter's delegated properties, in the order their delegates take them. */
    public static final String[] $$delegatedProperties = {"items"};

    public final CartConfig config;
    public final ItemsProperty items$delegate = new ItemsProperty();
    public Function3<? super CartItem, ? super Integer, ? super Continuation<Unit>, Unit> onUpdateCart;

    public CartAdapter(CartConfig config) {
        this.config = config;
    }

    /** The rows shown: setting them redraws the list. */
    public final class ItemsProperty {
        private List<?> value = Collections.emptyList();

        public List<?> getValue(Object thisRef, Object property) {
            return value;
        }

        public void setValue(Object thisRef, Object property, List<?> value) {
            this.value = value;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items$delegate.value.size();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        Object row = items$delegate.value.get(position);
        if (!(row instanceof CartItem)) {
            holder.title.setText(String.valueOf(row));
            return;
        }
        CartItem item = (CartItem) row;
        holder.title.setText(item.getItem().getTitle());
        holder.quantity.setText(String.valueOf(item.getQuantity()));
        holder.minus.setOnClickListener(v -> update(holder, item, item.getQuantity() - 1));
        holder.plus.setOnClickListener(v -> update(holder, item, item.getQuantity() + 1));
    }

    private void update(LineHolder holder, CartItem item, int quantity) {
        Function3<? super CartItem, ? super Integer, ? super Continuation<Unit>, Unit> callback = onUpdateCart;
        if (callback == null) {
            return;
        }
        // The row takes no more taps until the cart has answered.
        holder.setEnabled(false);
        Continuation<Unit> done = result -> holder.itemView.post(() -> holder.setEnabled(true));
        callback.invoke(item, quantity, done);
    }

    /** A cart line's row. */
    public static final class LineHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView quantity;
        final TextView minus;
        final TextView plus;

        LineHolder(LinearLayout row) {
            super(row);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(row.getContext());
            minus = new TextView(row.getContext());
            quantity = new TextView(row.getContext());
            plus = new TextView(row.getContext());
            minus.setText("-");
            plus.setText("+");
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(minus);
            row.addView(quantity);
            row.addView(plus);
        }

        void setEnabled(boolean enabled) {
            minus.setEnabled(enabled);
            plus.setEnabled(enabled);
        }
    }
}
