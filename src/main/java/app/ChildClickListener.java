/*
 * Click listener that ignores the clicked view and hands the handler it was built with to
 * ChildClickHandler.handleClick on each click.
 */
package app;

import android.view.View;

public final class ChildClickListener implements View.OnClickListener {
    public final ChildClickHandler childTop;

    public ChildClickListener(ChildClickHandler childTop) {
        this.childTop = childTop;
    }

    @Override
    public final void onClick(View view) {
        ChildClickHandler.handleClick(this.childTop);
    }
}
