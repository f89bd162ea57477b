package o;

/** Stand-in for the engagement SDK's video progress callback: hears the percent mark a flow video reached. */
public interface VideoWatchCallback {
    void onVideoWatched(String percent);
}
