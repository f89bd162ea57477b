/*
 * Adds spacing to the right of every RecyclerView item and to the left of the first only, so gaps
 * between items and at both ends are equal.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class StoryItemSpacing extends RecyclerView.ItemDecoration {
    public final int spacing;

    public StoryItemSpacing(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
