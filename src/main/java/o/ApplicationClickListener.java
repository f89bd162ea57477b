/*
 * Click listener that keeps an action, its event config and a rule, and on any click passes all
 * three to ViewActions.toggleView.
 */
package o;

import android.view.View;

public final class ApplicationClickListener implements View.OnClickListener {
    public final FlowEvent.Action action;
    public final EventConfig config;
    public final Rule rule;

    public ApplicationClickListener(FlowEvent.Action action, EventConfig eventConfig, Rule rule) {
        this.action = action;
        this.config = eventConfig;
        this.rule = rule;
    }

    @Override
    public final void onClick(View view) {
        ViewActions.toggleView(this.action, this.config, this.rule);
    }
}
