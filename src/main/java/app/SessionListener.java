/*
 * Callback pair that receives the Session when a session starts and when it ends.
 */
package app;

public interface SessionListener {
    void onSessionEnded(Session session);

    void onSessionStarted(Session session);
}
