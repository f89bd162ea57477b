package o;

/**
 * The engagement SDK's video element as its flow video view reads it: the element's width
 * ({@link #ah$a}) and height ({@link #toString}), -1 each for match-parent, the video's source
 * ({@link #ah$b}), and its playback settings ({@link #getDoubleValues}).
 */
public class getApplication {
    public Float ah$a;
    public Float toString;
    public String ah$b;
    public Video getDoubleValues = new Video();

    /** Playback settings: video size, icons of the overlay buttons, their sizes in dp, and flags. */
    public static class Video {
        /** The video's height and width in pixels; height 0 leaves the video uncentred. */
        public int OnnxJavaType;
        public int mapFromInt;
        /** Images of the play, pause, mute and unmute buttons. */
        public String valueOf;
        public String $values;
        public String InstrumentAction;
        public String invoke;
        /** Mute button size in picture-in-picture mode, its margin, and its side offset when expanded (dp). */
        public int MapInfo;
        public int NodeInfo;
        public int BuildConfig;
        /** Plays at once. */
        public boolean CampaignStorageManager$storage$2;
        /** Video-only mode: the placeholder overlays the video and play/pause are left out. */
        public boolean values;
        /** Loops. */
        public boolean Instrument;
        /** Starts muted. */
        public boolean ah$a;
    }
}
