/*
 * Analytics stub. trackError and track only reject null arguments and record nothing, and getState
 * always returns -1.
 */
package o;

import java.util.Map;

public class PlayerAnalytics {
    public void trackError(Map<String, Object> errorProps) {
        Checks.checkParameterNotNull(errorProps, "errorProps");
    }
    public void track(Object videoPlayer, Map<String, Object> properties) {
        Checks.checkParameterNotNull(videoPlayer, "videoPlayer");
        Checks.checkParameterNotNull(properties, "properties");
    }
    public int getState() {
        return -1;
    }
}
