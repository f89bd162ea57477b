package o;

import com.app.dream11.di.services.ServiceModule;

/**
 * Provides the ModuleStore from the module. It needs no other dependencies, so this factory holds
 * no providers.
 */
public final class ProgressBarVisibilityFactory implements ProvisionFactory {
   private final ServiceModule module;

   public ProgressBarVisibilityFactory(ServiceModule module) {
      this.module = module;
   }

   public ModuleStore getIntent() {
      return provide(this.module);
   }

   public static ProgressBarVisibilityFactory create(ServiceModule module) {
      return new ProgressBarVisibilityFactory(module);
   }

   public static ModuleStore provide(ServiceModule module) {
      return Checks.checkProvided(module.provideModuleStore());
   }

   @Override
   public Object get() {
      return this.getIntent();
   }
}
