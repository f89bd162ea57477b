/*
 * Stands in for the engagement SDK's session timer (the SDK is not served), under the name
 * o/ActivityTracker.java reaches through o.ComputableLiveData: it holds whether the session is paused.
 */
package o;

public class SessionTimer {
    public boolean paused;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
