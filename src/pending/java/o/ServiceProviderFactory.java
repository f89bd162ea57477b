package o;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Factory for ServiceProvider. Each get() calls ServiceModule.provideServiceProvider again,
 * passing Lazy handles for all five dependencies.
 */
public final class ServiceProviderFactory implements InstanceFactory {
  private final ServiceModule module;

  private final Provider<ObsProvider> provider;

  private final Provider<IEventDataProvider> provider1;

  private final Provider<EventReasonParser> provider2;

  private final Provider<ServiceResponseParser> provider3;

  private final Provider<RatingParser> provider4;

  @Override
  public Object invoke() {
    return get();
  }

  public ServiceProviderFactory(ServiceModule module,
      Provider<ObsProvider> provider,
      Provider<IEventDataProvider> provider1,
      Provider<EventReasonParser> provider2,
      Provider<ServiceResponseParser> provider3,
      Provider<RatingParser> provider4) {
    this.module = module;
    this.provider = provider;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  public ServiceProvider get() {
    // Order must match provide. provider, provider1, provider2, provider3 and provider4 become
    // obsProvider, data, eventReasonParser, serviceResponseParser and ratingParser.
    return provide(module, getInsetsForType.$values(provider), getInsetsForType.$values(provider1), getInsetsForType.$values(provider2), getInsetsForType.$values(provider3), getInsetsForType.$values(provider4));
  }

  /**
   * Creates a factory for {@link ServiceProvider}.
   */
  public static ServiceProviderFactory create(ServiceModule module,
      Provider<ObsProvider> provider,
      Provider<IEventDataProvider> provider1,
      Provider<EventReasonParser> provider2,
      Provider<ServiceResponseParser> provider3,
      Provider<RatingParser> provider4) {
    return new ServiceProviderFactory(module, provider, provider1, provider2, provider3, provider4);
  }

  /**
   * Proxies {@link ServiceModule#provideServiceProvider(Lazy, Lazy, Lazy, Lazy, Lazy)}.
   */
  public static ServiceProvider provide(ServiceModule instance,
      Lazy<ObsProvider> obsProvider, Lazy<IEventDataProvider> data,
      Lazy<EventReasonParser> eventReasonParser,
      Lazy<ServiceResponseParser> serviceResponseParser,
      Lazy<RatingParser> ratingParser) {
    return ProvidesChecks.checkProvided(instance.provideServiceProvider(obsProvider, data, eventReasonParser, serviceResponseParser, ratingParser));
  }
}
