package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A widget's stories ("storiesData") and settings ("storySettings"); {@code invoke} tells whether it
 * has any story.
 */
public class markStartedSpecialEffect {
    public boolean invoke;
    public List<getDefaultSize2> CampaignStorageManager$storage$2 = new ArrayList<>();
    public onRequery Instrument = new onRequery(new JSONObject());

    public markStartedSpecialEffect(JSONObject json) throws JSONException {
        JSONArray stories = json.getJSONArray("storiesData");
        for (int i = 0; i < stories.length(); i++) {
            this.CampaignStorageManager$storage$2.add(new getDefaultSize2(stories.getJSONObject(i)));
        }
        this.Instrument = new onRequery(json.getJSONObject("storySettings"));
        this.invoke = !this.CampaignStorageManager$storage$2.isEmpty();
    }
}
