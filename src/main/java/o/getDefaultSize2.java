package o;

import java.util.List;

import org.json.JSONObject;

/** A story of a widget, by the names a story search reads: its id, slides and user filters. */
public class getDefaultSize2 extends Story {
    public String Instrument;
    public List<Space> values;
    public List<SpecialEffectsControllerFactory> $values;

    public getDefaultSize2(JSONObject json) {
        super(json);
        this.Instrument = this.storyId;
        this.values = this.slides;
        this.$values = this.userFilters;
    }
}
