/*
 * Mutable record of one line in a flex layout: its item range, sizes, flex totals and the bounding
 * box of its views. The bound fields start at the extreme int values, so the first updateBounds
 * call replaces them with real coordinates.
 */
package app;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class ItemLine {

    public int firstIndex;
    public int lineIndex;
    List<Integer> indices = new ArrayList<>();
    public int mainSize;

    public int itemCount;

    public int lineLength;
    int lineStart;
    public int lineEnd;
    public int crossSize;

    int dividerSize;

    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;

    float totalFlexGrow;
    float totalFlexShrink;

    boolean isWrapped;
    boolean isValid;

    ItemLine() {}

    public int getLineIndex() {
        return lineIndex;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public int getLength() {
        return lineEnd - lineStart;
    }

    /**
     * Widens the bounds of this line so they cover the view, its margins and the given offsets.
     */
    public void updateBounds(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        FlexItem layoutParams = (FlexItem) view.getLayoutParams();
        // Example: a view with left 40, left margin 8 and leftOffset 2 gives 30, and minLeft keeps
        // the smaller of that and its earlier value. Margins are read from FlexItem layout params,
        // so the cast fails for any other params type.
        minLeft = Math.min(minLeft, view.getLeft() - layoutParams.getMarginLeft() - leftOffset);
        minTop = Math.min(minTop, view.getTop() - layoutParams.getMarginTop() - topOffset);
        maxRight = Math.max(maxRight, view.getRight() + layoutParams.getMarginRight() + rightOffset);
        maxBottom = Math.max(maxBottom, view.getBottom() + layoutParams.getMarginBottom() + bottomOffset);
    }
}
