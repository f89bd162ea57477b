package player;

/** Hears the watermark session's errors (PlayerErrorForwarder passes them to the player view). */
public interface WmErrorListener {
    void onError(com.alneren.video.quickmarkview.Error error, String message);
}
