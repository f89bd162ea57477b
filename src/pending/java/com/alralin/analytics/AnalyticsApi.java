package com.alralin.analytics;

import common.ApiCall;
import common.AnalyticsEvent;
import common.Payload;
import common.RequestPath;

/**
 * trackEvent sends the event as the request payload to the path "/contentListener". The response
 * body is ignored (Void).
 */
public interface AnalyticsApi {
    @RequestPath(value = "/contentListener")
    ApiCall<Void> trackEvent(@Payload AnalyticsEvent event);
}
