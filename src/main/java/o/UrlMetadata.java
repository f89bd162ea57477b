/*
 * Holds string fields, each tagged with a JsonField name. url is final and set only by the
 * constructor. Every other field starts null until its setter runs.
 */
package o;

/**
 * Model class to hold the url metadata
 */

public final class UrlMetadata {

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "description")
    private String description;

    @JsonField(name = "imageUrl")
    private String imageUrl;

    @JsonField(name = "favicon")
    private String favicon;

    /**
     * The JSON name here is all lowercase, unlike the field name, and the same holds for
     * mediaType.
     */
    @JsonField(name = "sitename")
    private String siteName;

    @JsonField(name = "url")
    private final String url;

    @JsonField(name = "host")
    private String host;

    @JsonField(name = "mediatype")
    private String mediaType;

    public UrlMetadata(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final void setFavicon(String str) {
        this.favicon = str;
    }

    public final String getFavicon() {
        return this.favicon;
    }

    public final void setSiteName(String str) {
        this.siteName = str;
    }

    public final String getHost() {
        return this.host;
    }

    public final void setHost(String str) {
        this.host = str;
    }

    public final void setMediaType(String str) {
        this.mediaType = str;
    }
}
