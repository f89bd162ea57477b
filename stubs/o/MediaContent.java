package o;

/**
 * Stand-in for the engagement SDK's survey media content: the media (its type, size in dp, url
 * and thumbnail) a question shows.
 */
public class MediaContent {
    public Media media;

    public static class Media {
        public String type;
        public String url;
        public Float width;
        public Float height;
        public Thumbnail thumbnail = new Thumbnail();
    }

    public static class Thumbnail {
        public String url;
    }
}
