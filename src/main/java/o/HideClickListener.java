/*
 * On any click, passes the stored action, event config and rule to the three-argument
 * ViewActions.hideView.
 */
package o;

import android.view.View;

public final class HideClickListener implements View.OnClickListener {
    public final FlowEvent.Action action;
    public final EventConfig config;
    public final Rule rule;

    public HideClickListener(FlowEvent.Action action, EventConfig eventConfig, Rule rule) {
        this.action = action;
        this.config = eventConfig;
        this.rule = rule;
    }

    @Override
    public final void onClick(View view) {
        ViewActions.hideView(this.action, this.config, this.rule);
    }
}
