package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Builds the IntentSenderRequest from the module, passing ApiClient and NetworkConfig as lazies so
 * neither is resolved until the module's result first calls get() on it.
 */
public final class ProgressFactory implements ProvisionFactory {
   private final ServiceModule module;
   private final Provider<ApiClient> clipProvider;
   private final Provider<NetworkConfig> progressProvider;

   public ProgressFactory(ServiceModule module, Provider<ApiClient> clipProvider, Provider<NetworkConfig> progressProvider) {
      this.module = module;
      this.clipProvider = clipProvider;
      this.progressProvider = progressProvider;
   }

   public IntentSenderRequest getRequest() {
      return provide(this.module, ScopedProviders.lazy(this.clipProvider), ScopedProviders.lazy(this.progressProvider));
   }

   public static ProgressFactory create(ServiceModule module, Provider<ApiClient> clipProvider, Provider<NetworkConfig> progressProvider) {
      return new ProgressFactory(module, clipProvider, progressProvider);
   }

   /**
    * Static so the value can be built without a factory instance; the module's result goes through
    * checkProvided before it is returned.
    */
   public static IntentSenderRequest provide(ServiceModule module, Lazy<ApiClient> clientLazy, Lazy<NetworkConfig> configLazy) {
      return Checks.checkProvided(module.provideIntentSenderRequest(clientLazy, configLazy));
   }

   @Override
   public Object get() {
      return this.getRequest();
   }
}
