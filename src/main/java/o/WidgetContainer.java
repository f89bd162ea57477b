/*
 * RecyclerView adapter that shows one row per entry of a bullet-point list. Each row is inflated
 * from view_consent_bullet_pointers and filled through a view binding. The adapter reads the list
 * it was given on every count and bind, so that list must stay in step with the change
 * notifications sent to the adapter.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.dreampay.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetContainer extends RecyclerView.Adapter {
    private final ArrayList<BulletPoint> pointers;

    public WidgetContainer(ArrayList<BulletPoint> pointersList) {
        Intrinsics.checkNotNullParameter(pointersList, "pointersList");
        this.pointers = pointersList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((BulletPointViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout.
        return createViewHolder(viewGroup);
    }

    public BulletPointViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_consent_bullet_pointers, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_pointers, parent, false)");
        return new BulletPointViewHolder(inflate);
    }

    public void bindViewHolder(BulletPointViewHolder bulletPointViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bulletPointViewHolder, "holder");
        // Position indexes the list directly; a position at or past the list size throws.
        BulletPoint bulletPoint = this.pointers.get(i);
        Intrinsics.checkNotNullExpressionValue(bulletPoint, "pointersList[position]");
        bulletPointViewHolder.bind(bulletPoint);
    }

    @Override
    public int getItemCount() {
        return this.pointers.size();
    }

    public final class BulletPointViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder and reused for every item later bound to it.
         */
        private ViewConsentBulletPointersBinding binding;

        public BulletPointViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ViewConsentBulletPointersBinding values = ViewConsentBulletPointersBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(values, "bind(view)");
            this.binding = values;
        }

        public final void bind(BulletPoint bulletPoint) {
            Intrinsics.checkNotNullParameter(bulletPoint, "bulletPoint");
            this.binding.text.setText(bulletPoint.getText());
            // 0 is View.VISIBLE and 8 is View.GONE, so rows without a symbol reserve no space for
            // the marker.
            this.binding.marker.setVisibility(bulletPoint.isSymbolRequired() ? 0 : 8);
        }
    }
}
