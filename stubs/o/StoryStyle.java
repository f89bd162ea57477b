/*
 * Stands in for the engagement SDK's story-dialog style (the SDK is not served), as
 * o/StoryDialog.java reads it: the built app.StoryStyle, whose close button url the dialog reads
 * as closeIconUrl.
 */
package o;

import org.json.JSONObject;

public class StoryStyle extends app.StoryStyle {
    public String closeIconUrl;

    public StoryStyle(JSONObject properties) {
        super(properties);
        this.closeIconUrl = closeButtonUrl;
    }
}
