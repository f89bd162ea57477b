/*
 * Retrofit interface that POSTs one AnalyticsEvent as the request body to /contentListener and
 * expects no response body.
 */
package com.alralin.analytics;

import common.AnalyticsEvent;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApi {
    @POST(value = "/contentListener")
    Call<Void> trackEvent(@Body AnalyticsEvent event);
}
