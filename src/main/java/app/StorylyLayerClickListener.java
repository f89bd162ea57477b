/*
 * Click listener that ignores the clicked view and calls the static q1.ah$a on each click.
 */
package app;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.q1;

public final class StorylyLayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        q1.ah$a();
    }
}
