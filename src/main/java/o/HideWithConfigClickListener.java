/*
 * On any click, calls the two-argument ViewActions.hideView with the stored action and event
 * config, without a rule.
 */
package o;

import android.view.View;

public final class HideWithConfigClickListener implements View.OnClickListener {
    public final FlowEvent.Action action;
    public final EventConfig config;

    public HideWithConfigClickListener(FlowEvent.Action action, EventConfig eventConfig) {
        this.action = action;
        this.config = eventConfig;
    }

    @Override
    public final void onClick(View view) {
        ViewActions.hideView(this.action, this.config);
    }
}
