/*
 * Stands in for the engagement SDK's story video item (the SDK is not served), as
 * o/StoryPreloader.java uses it: its url and the size found when it was checked.
 */
package o;

public class VideoItem {
    public String url;
    public VideoInfo videoInfo = new VideoInfo();

    public VideoItem(String url) {
        this.url = url;
    }

    public static class VideoInfo {
        public int width;
        public int height;
        public Boolean needsResize = true;
    }
}
