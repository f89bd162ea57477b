package com.app.dream11.core.service;

import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.ServerTimeResponse;
import com.app.dream11.model.TokenRequest;

import java.util.List;
import java.util.Map;

import common.ApiCall;
import common.ExperimentsRequest;
import common.ExperimentsResponse;
import common.HttpGet;
import common.HttpPost;
import common.JsonBody;
import common.QueryParam;
import common.QueryParams;

import okhttp3.ResponseBody;

/**
 * Endpoint declarations for games, cache and client config, experiments, init, server time and
 * token refresh.
 */
public interface HttpInterface {
    /**
     * country is sent as an int query parameter.
     */
    @HttpGet(value = "/games")
    ApiCall<List<GameConfig>> games(@QueryParam(value = "country") int country);

    @HttpGet(value = "/apicacheconfiguration")
    ApiCall<APICategoryResponse> getAPICacheConfiguration();

    @HttpGet(value = "/configData")
    ApiCall<ClientConfigResponse> getClientConfigData(@QueryParams Map<String, Object> params);

    @HttpPost(value = "user/experiments")
    ApiCall<ExperimentsResponse> getDRSExperiments(@JsonBody ExperimentsRequest request);

    @HttpGet(value = "/init/v3")
    ApiCall<AppInit> init();

    @HttpGet(value = "/timestamp")
    ApiCall<ServerTimeResponse> serverTime();

    /**
     * Returns the raw body, so the caller parses the response itself.
     */
    @HttpPost(value = "/refreshToken")
    ApiCall<ResponseBody> updateToken(@JsonBody TokenRequest tokenRequest);
}
