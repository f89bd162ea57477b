/*
 * Puts a fixed gap to the right of every RecyclerView item, and the same gap to the left of the
 * item at adapter position 0, so items are evenly spaced and the row has a leading margin.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      outRect.right = this.spacing;
      // A view with no adapter position, such as one being removed, gets no left gap.
      if(parent.getChildAdapterPosition(view) == 0) {
         outRect.left = this.spacing;
      }

   }
}
