package o;

import com.app.dream11.di.services.ServiceModule;

import common.DeviceService;
import common.PlatformService;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Provides the PlatformService from the module. DeviceService is passed as a lazy, so it is resolved
 * only when the helper first calls get().
 */
public final class IndeterminateVisibilityFactory implements InstanceFactory {
   private final ServiceModule module;
   private final Provider<DeviceService> provider;

   public IndeterminateVisibilityFactory(ServiceModule module, Provider<DeviceService> provider) {
      this.module = module;
      this.provider = provider;
   }

   public PlatformService getConfigHelper() {
      return provide(this.module, DoubleCheck.lazy(this.provider));
   }

   public static IndeterminateVisibilityFactory create(ServiceModule module, Provider<DeviceService> provider) {
      return new IndeterminateVisibilityFactory(module, provider);
   }

   public static PlatformService provide(ServiceModule module, Lazy<DeviceService> configLazy) {
      return Checks.checkProvided(module.providePlatformService(configLazy));
   }

   @Override
   public Object get() {
      return this.getConfigHelper();
   }
}
