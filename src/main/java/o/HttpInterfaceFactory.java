/*
 * Builds an HttpInterface. get, reached through invoke, wraps the FragmentManagerImpl provider in
 * DoubleCheck.lazy and passes it to NetworkModule.provideHttpInterface, checking the result with
 * ProvidesChecks.checkProvided. The FragmentManagerImpl is built only when the module first calls
 * get on the Lazy.
 */
package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class HttpInterfaceFactory implements InstanceFactory {
  private final NetworkModule module;

  private final Provider<FragmentManagerImpl> provider;

  @Override
  public Object invoke() {
    return get();
  }

  public HttpInterfaceFactory(NetworkModule module, Provider<FragmentManagerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public HttpInterface get() {
    // A new Lazy per call means two HttpInterface values made here share a FragmentManagerImpl
    // only if the provider itself returns a shared one.
    return provide(module, DoubleCheck.lazy(provider));
  }

  /**
   * Creates a factory for {@link HttpInterface}.
   */
  public static HttpInterfaceFactory create(NetworkModule module,
      Provider<FragmentManagerImpl> provider) {
    return new HttpInterfaceFactory(module, provider);
  }

  /**
   * Proxies {@link NetworkModule#provideHttpInterface(Lazy)}.
   */
  public static HttpInterface provide(NetworkModule instance, Lazy<FragmentManagerImpl> provider) {
    return ProvidesChecks.checkProvided(instance.provideHttpInterface(provider));
  }
}
