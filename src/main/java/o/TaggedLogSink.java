package o;

/**
 * A logger that tags its lines and takes error messages.
 */
public interface TaggedLogSink {
    void error(String message);

    void setTag(String tag);
}
