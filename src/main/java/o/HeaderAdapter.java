/*
 * Adapts a single header row for a RecyclerView, since getItemCount fixes the list at one item.
 * onCreateViewHolder builds an all-caps TextView sized from the public height field, and
 * onBindViewHolder writes the current headerText into it. Both values are plain public fields read
 * only at create and bind time, so callers set them before views are created or rebound.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {
    public final DisplayConfig config;
    public int height;
    public String headerText;

    public HeaderAdapter(final DisplayConfig config) {
        super();
        Intrinsics.checkNotNullParameter((Object)config, "config");
        this.config = config;
        this.headerText = "";
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, final int n) {
        try {
            Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
            final TextView textView = new TextView(viewGroup.getContext());
            // Text size follows the row height: a height of 100 gives a size of 35.
            textView.setTextSize(0, (float)(this.height * 0.35));
            textView.setGravity(17);
            textView.setAllCaps(true);
            textView.setTypeface(this.config.getFonts().getTypeface());
            // The layout params are created reflectively.
            ViewGroup.LayoutParams layoutParams = ViewGroup.LayoutParams.class.getConstructor(int.class, int.class).newInstance(-2, this.height);
            Intrinsics.checkNotNullExpressionValue((Object)layoutParams, "layoutParams");
            final kotlin.Unit unit = kotlin.Unit.INSTANCE;
            textView.setLayoutParams(layoutParams);
            return new HeaderViewHolder(textView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder headerViewHolder, int i) {
        Intrinsics.checkNotNullParameter((Object)headerViewHolder, "holder");
        String text = this.headerText;
        Intrinsics.checkNotNullParameter((Object)text, "headerText");
        TextView textView = headerViewHolder.textView;
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause at the
        // call site; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView textView;

        public HeaderViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter((Object)view, "view");
            this.textView = (TextView)view;
        }
    }
}
