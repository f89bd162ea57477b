package o;

/** Stand-in for the engagement SDK's flow video data: its sources, poster and thumbnail, and whether it is off. */
public class VideoData {
    public String mp4Url;
    public String webmUrl;
    public String hlsUrl;
    public String dashUrl;
    public String poster = "";
    public String thumbnailUrl = "";
    public boolean disabled;
}
