/*
 * Builds an EventService from five injected Providers. get wraps each Provider in its own
 * DoubleCheck.lazy and forwards them in the order DeviceService, IEventDataProvider, AppService,
 * PlatformService, EventServicesManager. The static provide can also be called directly with
 * ready-made Lazy values. create and the public constructor yield the same factory, and invoke
 * lets callers use it through InstanceFactory.
 */
package o;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import common.AppService;
import common.DeviceService;
import common.EventService;
import common.EventServicesManager;
import common.PlatformService;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Factory for EventService. Each get() calls ServiceModule.provideEventService again,
 * passing Lazy handles for all five dependencies.
 */
public final class ServiceProviderFactory implements InstanceFactory {
  private final ServiceModule module;

  /**
   * Each field's type fixes its slot in provideEventService. A service is built only when the
   * module first calls get on its Lazy.
   */
  private final Provider<DeviceService> provider;

  private final Provider<IEventDataProvider> provider1;

  private final Provider<AppService> provider2;

  private final Provider<PlatformService> provider3;

  private final Provider<EventServicesManager> provider4;

  @Override
  public Object invoke() {
    return get();
  }

  public ServiceProviderFactory(ServiceModule module,
      Provider<DeviceService> provider,
      Provider<IEventDataProvider> provider1,
      Provider<AppService> provider2,
      Provider<PlatformService> provider3,
      Provider<EventServicesManager> provider4) {
    this.module = module;
    this.provider = provider;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  public EventService get() {
    // Five new Lazy wrappers are made per call: within one EventService each dependency resolves
    // at most once, but separate get calls do not share those wrappers.
    return provide(module, DoubleCheck.lazy(provider), DoubleCheck.lazy(provider1), DoubleCheck.lazy(provider2), DoubleCheck.lazy(provider3), DoubleCheck.lazy(provider4));
  }

  /**
   * Creates a factory for {@link EventService}.
   */
  public static ServiceProviderFactory create(ServiceModule module,
      Provider<DeviceService> provider,
      Provider<IEventDataProvider> provider1,
      Provider<AppService> provider2,
      Provider<PlatformService> provider3,
      Provider<EventServicesManager> provider4) {
    return new ServiceProviderFactory(module, provider, provider1, provider2, provider3, provider4);
  }

  /**
   * Proxies {@link ServiceModule#provideEventService(Lazy, Lazy, Lazy, Lazy, Lazy)}.
   */
  public static EventService provide(ServiceModule instance,
      Lazy<DeviceService> obsProvider, Lazy<IEventDataProvider> data,
      Lazy<AppService> eventReasonParser,
      Lazy<PlatformService> serviceResponseParser,
      Lazy<EventServicesManager> ratingParser) {
    // Unlike the other factories here, this uses Dagger's checkNotNullFromProvides, which throws
    // NullPointerException if provideEventService returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEventService(obsProvider, data, eventReasonParser, serviceResponseParser, ratingParser));
  }
}
