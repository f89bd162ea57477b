/*
 * Builds a FragmentManagerImpl. get, reached through invoke, wraps the NetworkClient provider in
 * DoubleCheck.lazy and hands it to NetworkModule.provideFragmentManager, and
 * ProvidesChecks.checkProvided screens the result. No NetworkClient is built here; the module
 * decides when to resolve it.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class HttpClientFactory implements InstanceFactory {
  private final NetworkModule module;

  private final Provider<common.NetworkClient> provider;

  @Override
  public Object invoke() {
    return get();
  }

  public HttpClientFactory(NetworkModule module,
      Provider<common.NetworkClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public FragmentManagerImpl get() {
    // Each call makes a new Lazy, which resolves the provider once, on its first get, and returns
    // that same instance afterwards.
    return provide(module, DoubleCheck.lazy(provider));
  }

  /**
   * Creates a factory for {@link NetworkClient}.
   */
  public static HttpClientFactory create(NetworkModule module,
      Provider<common.NetworkClient> provider) {
    return new HttpClientFactory(module, provider);
  }

  /**
   * Proxies {@link NetworkModule#provideNetworkClient(Lazy)}.
   */
  public static FragmentManagerImpl provide(NetworkModule instance,
      Lazy<common.NetworkClient> provider) {
    return ProvidesChecks.checkProvided(instance.provideFragmentManager(provider));
  }
}
