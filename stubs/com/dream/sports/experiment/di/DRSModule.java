/*
 * Stands in for the plugin SDK's experiment module (DRSModule), which no registry serves. Only the
 * members the tree calls: it hands out its config, an HTTP client, the repository and service built
 * from them, and a variable value for a request; nothing talks to the experiment server.
 */
package com.dream.sports.experiment.di;

import o.DrsConfig;
import o.DrsRepository;
import o.ExperimentService;
import o.HttpClientProvider;
import o.ObjectVariableValue;
import o.SynonymRequest;
import o.ValueRequest;
import okhttp3.OkHttpClient;

public final class DRSModule {
    private final DrsConfig config;

    public DRSModule(DrsConfig config) {
        this.config = config;
    }

    public DrsConfig provideDrsConfig() {
        return config;
    }

    public HttpClientProvider provideHttpClient(DrsConfig drsConfig) {
        OkHttpClient client = new OkHttpClient();
        return () -> client;
    }

    public DrsRepository provideDrsRepository(HttpClientProvider client, DrsConfig drsConfig) {
        return new DrsRepository(client, drsConfig);
    }

    public ExperimentService provideExperimentService(DrsRepository repository) {
        return new ExperimentService(repository);
    }

    public ObjectVariableValue provideObjectVariableValue(ValueRequest valueRequest, SynonymRequest synonymRequest) {
        return new ObjectVariableValue(valueRequest, synonymRequest);
    }
}
