package o;

/** Hears the engagement SDK's screen sessions. */
public interface SessionListener {
}
