package o;

import android.app.Activity;

import common.FlowConfig;

/** Stand-in for the engagement SDK's campaign effect (confetti and the like): holds whether it runs. */
public class CampaignEffect {
    public final FlowConfig campaign;
    public boolean running;

    public CampaignEffect(Activity activity, FlowConfig campaign) {
        this.campaign = campaign;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
