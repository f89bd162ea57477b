/*
 * Builds a ServiceComponent from three inputs: a ChainDependency delegate, a ServiceModule and a
 * NetworkModule, all of which must be set before build(). build() passes them to
 * ServiceComponentImpl, whose initialize wires a graph of providers in which each factory is
 * handed earlier providers as its inputs. inject then fills a ServiceFactory with eleven of those
 * providers, each wrapped by ScopedProviders.lazy.
 */
package o;

import android.content.Context;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import javax.inject.Provider;

public final class ServiceComponentFactory {
   /**
    * The returned builder starts with all three inputs unset.
    */
   public static ServiceComponent.Builder builder() {
      return new ServiceComponentFactory.Builder();
   }

   /**
    * Each setter rejects null through Checks.checkNotNull and returns this for chaining; the with*
    * methods are the interface forms and simply forward to these setters.
    */
   static final class Builder implements ServiceComponent.Builder {
      private ServiceModule serviceModule;
      private NetworkModule networkModule;
      private ChainDependency delegate;

      private Builder() {
      }

      public ServiceComponentFactory.Builder delegate(ChainDependency delegate) {
         this.delegate = Checks.checkNotNull(delegate);
         return this;
      }

      public ServiceComponentFactory.Builder serviceModule(ServiceModule serviceModule) {
         this.serviceModule = Checks.checkNotNull(serviceModule);
         return this;
      }

      public ServiceComponentFactory.Builder networkModule(NetworkModule networkModule) {
         this.networkModule = Checks.checkNotNull(networkModule);
         return this;
      }

      @Override
      public ServiceComponent build() {
         // Fails the build if any of the three setters was never called, since each is a direct
         // input to the provider graph.
         Checks.checkBuilderRequirement(this.delegate, ChainDependency.class);
         Checks.checkBuilderRequirement(this.serviceModule, ServiceModule.class);
         Checks.checkBuilderRequirement(this.networkModule, NetworkModule.class);
         return new ServiceComponentFactory.ServiceComponentImpl(this.serviceModule, this.networkModule, this.delegate);
      }

      @Override
      public ServiceComponent.Builder withDelegate(ChainDependency delegate) {
         return this.delegate(delegate);
      }

      @Override
      public ServiceComponent.Builder withServiceModule(ServiceModule serviceModule) {
         return this.serviceModule(serviceModule);
      }

      @Override
      public ServiceComponent.Builder withNetworkModule(NetworkModule networkModule) {
         return this.networkModule(networkModule);
      }
   }

   /**
    * Keeps the wired providers in fields so that injectFields hands out the same provider objects
    * the graph was built from.
    */
   static final class ServiceComponentImpl implements ServiceComponent {
      private Provider<Context> contextProvider;
      private Provider<FlagStore> flagEntryProvider;
      private Provider<Chain> chainProvider;
      private Provider<ChainConfig> constraintProvider;
      private Provider<NetworkConfig> myRunnableProvider;
      private Provider<HttpInterface> httpInterfaceProvider;
      private Provider<RequestHandler> createDocumentProvider;
      private Provider<ApiClient> clipDataUrisProvider;
      private Provider<ApiHelper> openDocumentTreeProvider;
      private Provider<ApiRepository> resultContractProvider;
      private Provider<IEventDataProvider> eventDataProvider;
      private Provider<EventTracker> getMultipleContentsProvider;
      private Provider<ModuleStore> fillInIntentProvider;
      private Provider<BoolRes> boolResProvider;
      private Provider<ConfigHelper> startIntentSenderProvider;
      private Provider<ServiceHelper> openDocumentProvider;
      private Provider<IntentSenderRequest> intentSenderRequestProvider;

      private ServiceComponentImpl(ServiceModule serviceModule, NetworkModule networkModule, ChainDependency delegate) {
         this.initialize(serviceModule, networkModule, delegate);
      }

      private void initialize(ServiceModule serviceModule, NetworkModule networkModule, ChainDependency delegate) {
         this.contextProvider = ScopedProviders.cached(ContextFactory.create(networkModule));
         this.myRunnableProvider = ScopedProviders.cached(NetworkConfigFactory.create(networkModule, this.contextProvider));
         // The Chain is taken from the delegate rather than from either module.
         this.chainProvider = new ServiceComponentFactory.ServiceComponentImpl.ChainProvider(delegate);
         // constraintProvider is the one field here that is not wrapped in ScopedProviders.cached;
         // it feeds the HTTP client and the request client.
         this.constraintProvider = ChainConfigFactory.create(networkModule, this.myRunnableProvider, this.chainProvider);
         this.httpInterfaceProvider = ScopedProviders.cached(HttpInterfaceFactory.create(networkModule, HttpClientFactory.create(networkModule, this.constraintProvider)));
         // Built inside out: a chain handler from chainProvider goes into a request client,
         // together with constraintProvider and myRunnableProvider, and that client feeds the
         // request handler.
         this.createDocumentProvider = ScopedProviders.cached(RequestHandlerFactory.create(networkModule, ScopedProviders.cached(RequestClientFactory.create(networkModule, ScopedProviders.cached(ChainHandlerFactory.create(networkModule, this.chainProvider)), this.constraintProvider, this.myRunnableProvider)), this.myRunnableProvider));
         Provider requestHandlerProvider = this.createDocumentProvider;
         // Kept local because only the storage client for the API client uses it.
         Provider storageProvider = ScopedProviders.cached(StorageFactory.create(networkModule, this.contextProvider));
         // The API client combines the HTTP interface, the request handler and a storage client,
         // so it must come after all three.
         this.clipDataUrisProvider = ScopedProviders.cached(ApiClientFactory.create(networkModule, ApiClientBuilderFactory.create(this.httpInterfaceProvider, requestHandlerProvider, ScopedProviders.cached(StorageClientFactory.create(networkModule, storageProvider, ContentView.create())))));
         this.resultContractProvider = ScopedProviders.cached(ApiRepositoryFactory.create(serviceModule, this.clipDataUrisProvider, this.myRunnableProvider));
         this.fillInIntentProvider = ScopedProviders.cached(ProgressBarVisibilityFactory.create(serviceModule));
         this.startIntentSenderProvider = ScopedProviders.cached(IndeterminateVisibilityFactory.create(serviceModule, this.myRunnableProvider));
         this.eventDataProvider = ScopedProviders.cached(EventDataProviderFactory.create(networkModule));
         this.openDocumentProvider = ScopedProviders.cached(ServiceHelperFactory.create(serviceModule, this.myRunnableProvider, this.resultContractProvider, this.clipDataUrisProvider));
         // The event tracker takes five earlier providers, including openDocumentProvider from the
         // line above, so it has to stay below all of them.
         this.getMultipleContentsProvider = ScopedProviders.cached(EventTrackerFactory.create(serviceModule, this.myRunnableProvider, this.eventDataProvider, this.resultContractProvider, this.startIntentSenderProvider, this.openDocumentProvider));
         this.boolResProvider = ScopedProviders.cached(BoolResFactory.create(serviceModule, this.myRunnableProvider, this.resultContractProvider));
         // ProgressFactory gets the API client provider and the network config provider as its two
         // inputs.
         this.intentSenderRequestProvider = ScopedProviders.cached(ProgressFactory.create(serviceModule, this.clipDataUrisProvider, this.myRunnableProvider));
         this.flagEntryProvider = ScopedProviders.cached(FlagStoreFactory.create(serviceModule));
         this.openDocumentTreeProvider = ScopedProviders.cached(ApiHelperFactory.create(serviceModule, this.clipDataUrisProvider, this.myRunnableProvider));
      }

      public void inject(ServiceFactory factory) {
         this.injectFields(factory);
      }

      /**
       * Passes eleven dependencies to the factory, each as a ScopedProviders.lazy over the
       * component's own provider field, and returns the same factory.
       */
      private ServiceFactory injectFields(ServiceFactory factory) {
         ServiceFactoryInjector.injectNetworkConfig(factory, ScopedProviders.lazy(this.myRunnableProvider));
         ServiceFactoryInjector.injectApiClient(factory, ScopedProviders.lazy(this.clipDataUrisProvider));
         ServiceFactoryInjector.injectApiRepository(factory, ScopedProviders.lazy(this.resultContractProvider));
         ServiceFactoryInjector.injectModuleStore(factory, ScopedProviders.lazy(this.fillInIntentProvider));
         ServiceFactoryInjector.injectConfigHelper(factory, ScopedProviders.lazy(this.startIntentSenderProvider));
         ServiceFactoryInjector.injectEventTracker(factory, ScopedProviders.lazy(this.getMultipleContentsProvider));
         ServiceFactoryInjector.injectBoolRes(factory, ScopedProviders.lazy(this.boolResProvider));
         ServiceFactoryInjector.injectIntentSenderRequest(factory, ScopedProviders.lazy(this.intentSenderRequestProvider));
         ServiceFactoryInjector.injectFlagStore(factory, ScopedProviders.lazy(this.flagEntryProvider));
         ServiceFactoryInjector.injectApiHelper(factory, ScopedProviders.lazy(this.openDocumentTreeProvider));
         ServiceFactoryInjector.injectServiceHelper(factory, ScopedProviders.lazy(this.openDocumentProvider));
         return factory;
      }

      @Override
      public void injectInto(Object target) {
         // A target that is not a ServiceFactory fails here with a ClassCastException.
         this.inject((ServiceFactory) target);
      }

      /**
       * Adapts the delegate into a Provider: every get() asks the delegate for its Chain again and
       * passes it through Checks.checkDependency.
       */
      static final class ChainProvider implements Provider {
         private final ChainDependency delegate;

         ChainProvider(ChainDependency delegate) {
            this.delegate = delegate;
         }

         public Chain provideChain() {
            return Checks.checkDependency(this.delegate.getChain());
         }

         @Override
         public Object get() {
            return this.provideChain();
         }
      }
   }
}
