/*
 * Retrofit calls for mock data, each keyed by device id. Only the feature-flag call sends an
 * OSName header, and the leading slash on the second path resolves it against the base URL's root.
 */
package com.app.dream11.react;

import o.ExperimentResponse;
import common.MockResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MobitoApi {
  @GET("mock/getFeatureFlagMocks")
  @Headers("OSName:Android")
  Call<MockResponse> getMobitoFeatureFlag(@Query("deviceId") String deviceId);

  @GET("/sendbird")
  Call<MockResponse> getSendbirdMocks(@Query("deviceId") String deviceId);

  @GET("mock/getDRSExperimentMocks")
  Call<ExperimentResponse> getDRSExperimentMocks(@Query("deviceId") String deviceId);

}
