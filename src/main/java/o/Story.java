/*
 * Builds a story model from one JSON object and keeps that object for later printing. The
 * constructor reads the id, thumbnail, title, optional background, user filters, slides and
 * optional favourite flag, then mirrors them into the second set of fields and makes one StoryPage
 * per parsed slide. parseList applies the constructor to each element of a JSON array.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Story {
    public List<SpecialEffectsControllerFactory> userFilters = new ArrayList();
    public String storyId;
    public String thumbnailImg;
    public String storyTitle = "";
    public String backgroundImg = "";
    public List<Space> slides = new ArrayList();
    public boolean isFavourite = false;

    public JSONObject json = new JSONObject();

    /** The same values under the names the story row (o.StoryThumbnailAdapter) reads; each slide a page. */
    public String id;
    public String thumbnailUrl;
    public String title = "";
    public String backgroundUrl = "";
    public boolean favourite = false;
    public List<StoryPage> pages = new ArrayList<>();

    /**
     * On a JSONException the fields read before the failing key keep their parsed values and the
     * rest keep their defaults; the catch does not rethrow, so a story is still built.
     */
    public Story(JSONObject jsonObject) {
        try {
            this.json = jsonObject;
            this.storyId = jsonObject.getString("storyId");
            this.thumbnailImg = jsonObject.getString("thumbnailImg");
            this.storyTitle = jsonObject.getString("storyTitle");
            this.backgroundImg = jsonObject.optString("backgroundImg", "");
            this.userFilters = SpecialEffectsControllerFactory.fromArray(jsonObject.getJSONArray("userFilters"));
            this.slides = Space.parseSlides(jsonObject.getJSONArray("slidesData"));
            this.isFavourite = jsonObject.optBoolean("isFavourite", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try, so the mirrored fields copy whatever was parsed, including a null id
        // when "storyId" was missing.
        this.id = storyId;
        this.thumbnailUrl = thumbnailImg;
        this.title = storyTitle;
        this.backgroundUrl = backgroundImg;
        this.favourite = isFavourite;
        // Each page gets only the slide's id, so a story with three slides ends with three pages
        // in slide order.
        for (Space slide : slides) {
            StoryPage page = new StoryPage();
            page.pageId = slide.slideId;
            pages.add(page);
        }
    }

    /**
     * Story catches its own parse errors, so this catch only skips an element that is not a JSON
     * object; the list then holds fewer stories than the array.
     */
    public static List<Story> parseList(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                arrayList.add(new Story(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Prints the source JSON, so later changes to the fields do not show here.
        return this.json.toString();
    }
}
