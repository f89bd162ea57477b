/*
 * A Retrofit service interface that declares the app's startup, configuration, experiment and
 * token-refresh endpoints. Each method returns a Call that the caller executes or enqueues, and
 * paths resolve against the Retrofit base URL.
 */
package com.app.dream11.core.service;

import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.ServerTimeResponse;
import com.app.dream11.model.TokenRequest;

import java.util.List;
import java.util.Map;

import common.ExperimentsRequest;
import common.ExperimentsResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpInterface {
    /**
     * The int is sent as the query parameter country=<value>.
     */
    @GET(value = "/games")
    Call<List<GameConfig>> games(@Query(value = "country") int country);

    @GET(value = "/apicacheconfiguration")
    Call<APICategoryResponse> getAPICacheConfiguration();

    /**
     * Each map entry becomes one query parameter.
     */
    @GET(value = "/configData")
    Call<ClientConfigResponse> getClientConfigData(@QueryMap Map<String, Object> params);

    /**
     * Without a leading slash, this path resolves relative to the base URL's path rather than from
     * the host root.
     */
    @POST(value = "user/experiments")
    Call<ExperimentsResponse> getDRSExperiments(@Body ExperimentsRequest request);

    @GET(value = "/init/v3")
    Call<AppInit> init();

    @GET(value = "/timestamp")
    Call<ServerTimeResponse> serverTime();

    /**
     * The raw ResponseBody is returned unparsed, and the caller must close it.
     */
    @POST(value = "/refreshToken")
    Call<ResponseBody> updateToken(@Body TokenRequest tokenRequest);
}
