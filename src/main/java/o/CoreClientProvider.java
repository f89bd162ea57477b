/*
 * Supplies a CoreClient from a CoreModule. invoke and get both route through the static
 * provideCoreClient, which takes the module's client and passes it through
 * ProvisionChecks.requireProvided.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.CoreModule;

public final class CoreClientProvider implements isTypeVisible {
  private final CoreModule module;

  @Override
  public Object invoke() {
    return get();
  }

  public CoreClientProvider(CoreModule coreModule) {
    module = coreModule;
  }

  public CoreClient get() {
    return provideCoreClient(module);
  }

  public static CoreClientProvider create(CoreModule coreModule) {
    return new CoreClientProvider(coreModule);
  }

  public static CoreClient provideCoreClient(CoreModule coreModule) {
    return ProvisionChecks.requireProvided(coreModule.provideCoreClient());
  }
}
