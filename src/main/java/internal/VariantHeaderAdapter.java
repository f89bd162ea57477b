package internal;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The head of a variant row: the option's name (size, colour...), shown when there is one. */
public final class VariantHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ProductListConfig config;
    public String headerText = "";
    public int componentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public VariantHeaderAdapter(ProductListConfig config) {
        this.config = config;
    }

    @Override
    public int getItemCount() {
        return headerText.isEmpty() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextColor(config.textColor);
        return new RecyclerView.ViewHolder(text) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, componentHeight));
        ((TextView) holder.itemView).setText(headerText);
    }
}
