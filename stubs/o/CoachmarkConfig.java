package o;

import android.app.Activity;
import android.graphics.Rect;

import common.FlowConfig;

/** Stand-in for the engagement SDK's coachmark settings: the target rectangle, texts, radius and campaign. */
public class CoachmarkConfig {
    public Rect target;
    public String title;
    public String text;
    public int radius;
    public FlowConfig campaign;

    public static Builder of(Rect target, String title, String text) {
        return new Builder(target, title, text);
    }

    public static final class Builder {
        private final CoachmarkConfig config = new CoachmarkConfig();

        Builder(Rect target, String title, String text) {
            config.target = target;
            config.title = title;
            config.text = text;
        }

        public Builder withRadius(int radius) {
            config.radius = radius;
            return this;
        }

        public Builder withCampaign(FlowConfig campaign, Activity activity) {
            config.campaign = campaign;
            return this;
        }

        public CoachmarkConfig build() {
            return config;
        }
    }
}
