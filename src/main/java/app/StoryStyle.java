/*
 * Holds display settings for story thumbnails, borders, titles and background images, read from a
 * JSON object. Each field starts with a built-in default, and the JSON constructor overwrites only
 * the keys that are present; the no-argument constructor keeps every default with empty title
 * styles. Parsing stops at the first exception, which is printed and swallowed, so keys after the
 * failing one keep their defaults while earlier ones keep their parsed values.
 */
package app;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoryStyle {
    public TitleStyle storyTitleStyle;
    public TitleStyle slideTitleStyle;
    public String unseenBorderUrl = "";
    public String seenBorderUrl = "";
    public String thumbnailType = "THUMBNAIL_TYPE_CIRCLE";
    public String loadingUrl = "";
    public String closeButtonUrl = "";
    public float[] padding = new float[4];
    public float thumbnailSize = 54.0f;
    public float borderSize = 61.0f;
    public float interStorySpacing = 16.0f;
    public float backgroundImageHeight = 240.0f;
    public float backgroundImageWidth = 135.0f;
    public float backgroundImageBorderRadius = 15.0f;
    public String favouriteIconUrl = "";
    public int favouriteIconSize = 22;

    public StoryStyle(JSONObject properties) {
        // Title styles are created before the try block, so they are non-null even if parsing
        // fails at once, for example when properties is null and the first has() call throws.
        this.storyTitleStyle = new TitleStyle();
        this.slideTitleStyle = new TitleStyle();
        try {
            if (properties.has("unseenBorderUrl")) {
                this.unseenBorderUrl = properties.getString("unseenBorderUrl");
            }
            if (properties.has("seenBorderUrl")) {
                this.seenBorderUrl = properties.getString("seenBorderUrl");
            }
            if (properties.has("thumbnailType")) {
                this.thumbnailType = properties.getString("thumbnailType");
            }
            if (properties.has("closeButtonUrl")) {
                this.closeButtonUrl = properties.getString("closeButtonUrl");
            }
            if (properties.has("loadingUrl")) {
                this.loadingUrl = properties.getString("loadingUrl");
            }
            if (properties.has("padding")) {
                // A fresh four-entry array replaces the default, so entries the JSON omits stay 0;
                // each element is read as a double and narrowed to float.
                JSONArray padding = properties.getJSONArray("padding");
                this.padding = new float[4];
                for (int i = 0; i < padding.length(); i++) {
                    this.padding[i] = (float) padding.getDouble(i);
                }
            }
            if (properties.has("storyTitleStyle")) {
                this.storyTitleStyle = new TitleStyle(properties.getJSONObject("storyTitleStyle"));
            }
            if (properties.has("slideTitleStyle")) {
                this.slideTitleStyle = new TitleStyle(properties.getJSONObject("slideTitleStyle"));
            }
            if (properties.has("thumbnailSize")) {
                // Numeric keys use getDouble, which throws for a value that cannot be read as a
                // number and so ends parsing at that key.
                this.thumbnailSize = (float) properties.getDouble("thumbnailSize");
            }
            if (properties.has("borderSize")) {
                this.borderSize = (float) properties.getDouble("borderSize");
            }
            if (properties.has("interStorySpacing")) {
                this.interStorySpacing = (float) properties.getDouble("interStorySpacing");
            }
            if (properties.has("backgroundImageHeight")) {
                this.backgroundImageHeight = (float) properties.getDouble("backgroundImageHeight");
            }
            if (properties.has("backgroundImageWidth")) {
                this.backgroundImageWidth = (float) properties.getDouble("backgroundImageWidth");
            }
            if (properties.has("backgroundImageBorderRadius")) {
                this.backgroundImageBorderRadius = (float) properties.getDouble("backgroundImageBorderRadius");
            }
            // Unlike the keys above, these two use opt lookups: an absent key gives the stated
            // fallback instead of an exception, and both fields are assigned even when their keys
            // are missing.
            this.favouriteIconUrl = properties.optString("favouriteIconUrl", "");
            this.favouriteIconSize = properties.optInt("favouriteIconSize", 22);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public StoryStyle() {
        this.storyTitleStyle = new TitleStyle();
        this.slideTitleStyle = new TitleStyle();
    }
}
