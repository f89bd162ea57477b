package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.sessionreplay.model.SessionLog;

/**
 * Session replay monitoring as the session replay feature drives it: sessions starting and ending,
 * availability, and the logs, figures, errors and configuration codes to record.
 */
public interface SessionReplayMonitor {
    void onSessionStarted(String sessionId);

    void onSessionEnded();

    void setAvailability(boolean availability);

    void cleanseData();

    void onSdkDisabled();

    void forwardLogEvent(SessionLog log, int eventType);

    void forwardIntEvent(int eventType);

    void forwardError(Throwable throwable);

    void forwardConfigurations(MonitoringCodes configurations);
}
