/*
 * Builds a ContextProvider on demand. get, which invoke forwards to, fetches a Context from the
 * injected Provider and passes it to NetworkModule.provideContextProvider, and
 * ProvidesChecks.checkProvided screens the result. Nothing is cached here, so every call runs
 * provideContextProvider again.
 */
package o;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class ContextProviderFactory implements InstanceFactory {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object invoke() {
    return get();
  }

  public ContextProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public ContextProvider get() {
    // A Context is fetched from contextProvider on each call, so that provider's scope decides
    // whether one Context is shared.
    return provide(module, contextProvider.get());
  }

  /**
   * Creates a factory for {@link ContextProvider}.
   */
  public static ContextProviderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextProviderFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideContextProvider(Context)}.
   */
  public static ContextProvider provide(NetworkModule instance, Context context) {
    return ProvidesChecks.checkProvided(instance.provideContextProvider(context));
  }
}
