/*
 * On any click, passes the stored action, event config and rule to the three-argument
 * ViewActions.showView.
 */
package o;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public final FlowEvent.Action action;
    public final EventConfig config;
    public final Rule rule;

    public VisibilityClickListener(FlowEvent.Action action, EventConfig eventConfig, Rule rule) {
        this.action = action;
        this.config = eventConfig;
        this.rule = rule;
    }

    @Override
    public final void onClick(View view) {
        ViewActions.showView(this.action, this.config, this.rule);
    }
}
