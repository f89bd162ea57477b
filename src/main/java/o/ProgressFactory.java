/*
 * Each get() call builds a new SessionService through provide, wrapping both providers in fresh
 * DoubleCheck lazies. Each lazy therefore resolves at most once for the service it is given to,
 * but nothing is shared between calls. The module's result goes through Checks.checkProvided
 * before it is returned.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import common.AppHttpClient;
import common.DeviceService;
import common.SessionService;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the SessionService from the module, passing AppHttpClient and DeviceService as lazies so
 * neither is resolved until the module's result first calls get() on it.
 */
public final class ProgressFactory implements isTypeVisible {
   private final ServiceModule module;
   private final Provider<AppHttpClient> clipProvider;
   private final Provider<DeviceService> progressProvider;

   public ProgressFactory(ServiceModule module, Provider<AppHttpClient> clipProvider, Provider<DeviceService> progressProvider) {
      this.module = module;
      this.clipProvider = clipProvider;
      this.progressProvider = progressProvider;
   }

   public SessionService getRequest() {
      // New lazies are made on every call, so two services built by two calls never share a
      // resolved client or device service.
      return provide(this.module, DoubleCheck.lazy(this.clipProvider), DoubleCheck.lazy(this.progressProvider));
   }

   public static ProgressFactory create(ServiceModule module, Provider<AppHttpClient> clipProvider, Provider<DeviceService> progressProvider) {
      return new ProgressFactory(module, clipProvider, progressProvider);
   }

   public static SessionService provide(ServiceModule module, Lazy<AppHttpClient> clientLazy, Lazy<DeviceService> configLazy) {
      return Checks.checkProvided(module.provideSessionService(clientLazy, configLazy));
   }

   @Override
   public Object get() {
      return this.getRequest();
   }
}
