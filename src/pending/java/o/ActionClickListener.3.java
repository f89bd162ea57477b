/*
 * On each click, dispatches the stored action to the stored handler through
 * ActionHandler.Action.dispatch; the clicked view is unused.
 */
package o;

import android.view.View;

public final class ActionClickListener
    implements View.OnClickListener {
    public final ActionHandler.Action action;
    public final ActionHandler handler;

    public ActionClickListener(ActionHandler handler, ActionHandler.Action action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ActionHandler.Action.dispatch(this.handler, this.action);
    }
}
