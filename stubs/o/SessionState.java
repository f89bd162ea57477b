/* Stand-in for the stories SDK's (unserved) view-session state: the id of the session shown, if any. */
package o;

public final class SessionState {
    public String sessionId;
}
