/*
 * On any click, passes the stored action and event config to the two-argument
 * ViewActions.showView.
 */
package o;

import android.view.View;

public final class ClickListenerWithInterpolator implements View.OnClickListener {
    public final FlowEvent.Action action;
    public final EventConfig config;

    public ClickListenerWithInterpolator(FlowEvent.Action action, EventConfig eventConfig) {
        this.action = action;
        this.config = eventConfig;
    }

    @Override
    public final void onClick(View view) {
        ViewActions.showView(this.action, this.config);
    }
}
