package o;

/**
 * Written for o.StoryInitParams (list n): the settings a story bar starts with. Callers only build
 * the default one and compare it.
 */
public final class StoryConfig {
    /** The engagement SDK's story-row settings (o.StoryThumbnailAdapter), sizes in dp. */
    public String thumbnailType = "THUMBNAIL_TYPE_CIRCLE";
    public float thumbnailSize = 54f;
    public float borderSize = 61f;
    public float itemSpacing = 16f;
    public float rectHeight = 240f;
    public float rectWidth = 135f;
    public float cornerRadius = 15f;
    public String unseenBorder = "";
    public String seenBorder = "";
    public app.TitleStyle titleStyle = new app.TitleStyle();
    public String favouriteIconUrl = "";
    public float favouriteIconSize = 22f;

    public static final class Builder {
        public StoryConfig build() {
            return new StoryConfig();
        }
    }
}
