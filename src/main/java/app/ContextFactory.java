/*
 * Supplies the application Context of a NetworkModule. get(), context() and the static
 * provideContext all end in the module's getApplicationContext, passed through
 * ProvisionChecks.checkProvided before it is returned.
 */
package app;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

public final class ContextFactory implements ValueProvider{
  private final NetworkModule module;

  public ContextFactory(NetworkModule module) {
    this.module = module;
  }

  public Context context() {
    return provideContext(module);
  }

  public static ContextFactory create(NetworkModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(NetworkModule instance) {
    return ProvisionChecks.checkProvided( instance.getApplicationContext());
  }

  @Override
  public Object get() {
    // Returns the same Context as context(), typed as Object so this class can act as a
    // ValueProvider.
    return context();
  }
}
