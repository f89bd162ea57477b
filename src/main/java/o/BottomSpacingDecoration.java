/*
 * Adds the same fixed gap below every item of a RecyclerView by setting only the bottom offset of
 * each item.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is written; the other three sides keep whatever the rect already holds.
        outRect.bottom = spacing;
    }
}
