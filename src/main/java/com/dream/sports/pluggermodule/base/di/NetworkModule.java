/*
 * Derives networking objects from a NetworkConfig and context. The network client takes its base
 * URL and timeout from the config's environment. The OkHttp client and Retrofit are read from a
 * lazily supplied network client, so it is only built when one of them is first needed. IApi is
 * created from Retrofit, and the repository wraps IApi with the environment's retry settings and
 * the config's plugins. The config passed to the constructor is also returned as-is to anything
 * that depends on NetworkConfig.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.dream.sports.pluggermodule.network.IApi;
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;

import dagger.Lazy;

import java.util.HashSet;

import o.executePendingBindings;
import shared.NetworkClient;
import shared.NetworkConfig;
import shared.NetworkRepository;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule {

	private final NetworkConfig config;
	private final Context context;

	public NetworkModule(NetworkConfig config, Context context) {
		this.config = config;
		this.context = context;
	}

	@executePendingBindings
	public final NetworkClient provideNetworkClient() {
		Context context = this.context;
		String baseUrl = this.config.getEnvironment().getBaseUrl();
		long timeoutMillis = this.config.getEnvironment().getTimeouts().getTimeoutMillis();
		return new NetworkClient(context, baseUrl, timeoutMillis);
	}

	@executePendingBindings
	public final NetworkConfig provideNetworkConfig() {
		return config;
	}

	@executePendingBindings
	public final OkHttpClient provideOkHttpClient(Lazy<NetworkClient> networkClient) {
		// The client is built only at this get(), not when the Lazy is injected.
		return networkClient.get().getOkHttpClient();
	}

	@executePendingBindings
	public final Retrofit provideRetrofit(Lazy<NetworkClient> networkClient) {
		return networkClient.get().getRetrofit();
	}

	@executePendingBindings
	public final IApi provideApi(Lazy<Retrofit> retrofit) {
		// create returns Object, so the result is cast to IApi.
		Object api = retrofit.get().create(IApi.class);
		// create returns Object, so the result is cast to IApi.
		return (IApi)api;
	}

	@executePendingBindings
	public final NetworkRepository provideNetworkRepository(Lazy<IApi> httpInterface) {
		IApi api = httpInterface.get();
		// Retry count, policy, delay and codes are read even when retry is disabled, so those
		// config objects must not be null.
		boolean retryEnabled = this.config.getEnvironment().isRetryEnabled();
		int maxRetries = this.config.getEnvironment().getRetry().getMaxRetries();
		NetworkRetrialPolicy policy = this.config.getEnvironment().getRetry().getBackoff().getPolicy();
		Plugins plugins = this.config.getPlugins();
		long delayMillis = this.config.getEnvironment().getRetry().getBackoff().getDelayMillis();
		HashSet<Integer> retryCodes = this.config.getEnvironment().getRetry().getRetryCodes();
		// Policy is passed before maxRetries, unlike the order the values are read above.
		return new NetworkRepository(api, retryEnabled, policy, maxRetries, delayMillis, plugins, retryCodes);
	}
}
