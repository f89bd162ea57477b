/*
 * Holds the process-wide service registry for the app. initialize creates the single instance and
 * runs a generated injector over it, which supplies the lazy service holders; init then adds the
 * core services, the app services, and the feature-facing provider. ServiceProviderImpl resolves
 * each service from its lazy holder only when asked, so nothing is built until first use. Callers
 * reach everything through getInstance and its aliases, which return null before initialize has
 * run.
 */
package com.app.dream11.core.factory;

import android.app.Application;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IAppDataProvider;
import com.google.gson.Gson;

import common.AppHttpClient;
import common.AppService;
import common.AppServices;
import common.ConfigSyncs;
import common.CoreComponentProvider;
import common.CoreServices;
import common.CurrentActivityTracker;
import common.EventServicesManager;
import common.Injected;
import common.PlatformService;
import dagger.Lazy;

import shared.ChatService;
import common.Device;
import shared.EventServices;
import shared.ExperimentServices;
import shared.ExternalServices;
import shared.GameConfigService;
import shared.ServiceConfig;
import shared.ServiceInjector;
import shared.ServiceProvider;
import shared.UrlPreviewService;

public class ServiceFactory {
    private static ServiceFactory instance;
    /**
     * Each holder is null until injection assigns it; calling ServiceProviderImpl before then
     * throws a NullPointerException.
     */
    @Injected
    public Lazy<AppService> appService;
    @Injected
    public Lazy<ChatService> chatService;
    @Injected
    public Lazy<Device> device;
    @Injected
    public Lazy<EventServices> eventServices;
    @Injected
    public Lazy<EventServicesManager> eventServicesManager;
    @Injected
    public Lazy<ExperimentServices> experimentServices;
    @Injected
    public Lazy<ExternalServices> externalServices;
    @Injected
    public Lazy<GameConfigService> gameConfigService;
    @Injected
    public Lazy<AppHttpClient> httpClient;
    @Injected
    public Lazy<PlatformService> platformService;
    @Injected
    public Lazy<UrlPreviewService> urlPreviewService;
    public ServiceProvider serviceProvider;
    public AppServices services;
    private CoreServices coreServices;
    /**
     * Assigned only in init, so it stays null when just initialize has been called.
     */
    private o.ServiceProvider provider;

    /**
     * Private, so instances come only from initialize. The service provider is created here, but
     * its getters work only after the holders have been filled.
     */
    private ServiceFactory(IAppDataProvider iAppDataProvider) {
        new Gson();
        iAppDataProvider.getEventData();
        this.serviceProvider = new ServiceProviderImpl();
    }

    /**
     * Replaces any existing instance. The application must implement CoreComponentProvider or the
     * cast throws ClassCastException. The injector is built from the core component plus network
     * and service modules and is then injected into the new instance.
     */
    public static void initialize(Application application, IAppDataProvider iAppDataProvider, ServiceConfig serviceConfig) {
        ServiceFactory.instance = new ServiceFactory(iAppDataProvider);
        ServiceInjector.builder().coreComponent(((CoreComponentProvider) application).provideCoreComponent()).networkModule(new NetworkModule(application, iAppDataProvider.getEventData())).serviceModule(new ServiceModule(application, iAppDataProvider, serviceConfig)).build().inject(ServiceFactory.instance);
    }

    /**
     * The application's entry: the activity tracker is the UI side the services report to. The
     * core and app services are built once the injected services exist.
     */
    public static void init(Application application, IAppDataProvider iAppDataProvider, CurrentActivityTracker activityTracker) {
        // Must come first: the next three lines dereference the instance that initialize creates.
        initialize(application, iAppDataProvider, activityTracker);
        ServiceFactory.instance.coreServices = new CoreServices(application);
        ServiceFactory.instance.services = new AppServices(ConfigSyncs.DEFAULT);
        // Runs last and is given the factory itself, so at that point coreServices and services
        // are already set.
        ServiceFactory.instance.provider = new FeatureServices(application, ServiceFactory.instance);
    }

    public CoreServices getCoreServices() {
        return this.coreServices;
    }

    public AppServices getAppServices() {
        return this.services;
    }

    /**
     * The services as the features take them (FeatureRegistry hands this to each feature). Null
     * until init has run.
     */
    public o.ServiceProvider getProvider() {
        return this.provider;
    }

    /**
     * The same as getInstance.
     */
    public static ServiceFactory get() {
        return getInstance();
    }

    /**
     * The core services under the name the server-driven layouts use.
     */
    public CoreServices getCoreComponent() {
        return this.coreServices;
    }

    /**
     * The same as getInstance, for Kotlin callers.
     */
    public static ServiceFactory invoke() {
        return getInstance();
    }

    /**
     * The lock covers only the read; the result is null until initialize has run.
     */
    public static ServiceFactory getInstance() {
        ServiceFactory serviceFactory;
        synchronized (ServiceFactory.class) {
            serviceFactory = instance;
        }
        return serviceFactory;
    }

    public Device getDevice() {
        // Resolved through the lazy holder, so the Device is obtained on the first call.
        return this.device.get();
    }

    public ServiceProvider getServiceProvider() {
        return this.serviceProvider;
    }

    /** The injected services, as getServiceProvider hands them out. */
    public ServiceProvider getServices() {
        return this.serviceProvider;
    }

    /** The game configuration service of the running factory. */
    public static GameConfigService getGameConfigService() {
        // Throws NullPointerException if called before initialize.
        return getInstance().getServiceProvider().getGameConfigService();
    }

    // Resolves each service from its injected lazy holder on request.
    class ServiceProviderImpl implements ServiceProvider {
        private ServiceProviderImpl() {
        }

        @Override
        public PlatformService getPlatformService() {
            return ServiceFactory.this.platformService.get();
        }

        @Override
        public ChatService getChatService() {
            return ServiceFactory.this.chatService.get();
        }

        @Override
        public EventServicesManager getEventServicesManager() {
            return ServiceFactory.this.eventServicesManager.get();
        }

        @Override
        public AppHttpClient getHttpClient() {
            return ServiceFactory.this.httpClient.get();
        }

        @Override
        public AppService getAppService() {
            return ServiceFactory.this.appService.get();
        }

        @Override
        public ExperimentServices getExperimentServices() {
            return ServiceFactory.this.experimentServices.get();
        }

        @Override
        public UrlPreviewService getUrlPreviewService() {
            return ServiceFactory.this.urlPreviewService.get();
        }

        @Override
        public GameConfigService getGameConfigService() {
            return ServiceFactory.this.gameConfigService.get();
        }

        @Override
        public EventServices getEventServices() {
            return ServiceFactory.this.eventServices.get();
        }
    }
}
