package o;

/** A part that a {@link ResourceHolder} holds and releases with it. */
public interface HttpTransport {
    void release();
}
