package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Provides the ConfigHelper from the module. NetworkConfig is passed as a lazy, so it is resolved
 * only when the helper first calls get().
 */
public final class IndeterminateVisibilityFactory implements ProvisionFactory {
   private final ServiceModule module;
   private final Provider<NetworkConfig> provider;

   public IndeterminateVisibilityFactory(ServiceModule module, Provider<NetworkConfig> provider) {
      this.module = module;
      this.provider = provider;
   }

   public ConfigHelper getConfigHelper() {
      return provide(this.module, ScopedProviders.lazy(this.provider));
   }

   public static IndeterminateVisibilityFactory create(ServiceModule module, Provider<NetworkConfig> provider) {
      return new IndeterminateVisibilityFactory(module, provider);
   }

   public static ConfigHelper provide(ServiceModule module, Lazy<NetworkConfig> configLazy) {
      return Checks.checkProvided(module.provideConfigHelper(configLazy));
   }

   @Override
   public Object get() {
      return this.getConfigHelper();
   }
}
