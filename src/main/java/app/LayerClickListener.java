/*
 * Forwards every click to the static t1.$values call with the stored target; the clicked view is
 * ignored.
 */
package app;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.t1;

public final class LayerClickListener implements View.OnClickListener {

    public LayerClickListener(t1 target) {
        this.target = target;
    }

    public final void onClick(View view) {
        t1.$values(this.target);
    }

    public final t1 target;
}
