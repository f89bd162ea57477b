package o;

import com.app.dream11.di.services.ServiceModule;

import common.SimpleService;

/**
 * Provides the SimpleService from the module. It needs no other dependencies, so this factory holds
 * no providers.
 */
public final class ProgressBarVisibilityFactory implements isTypeVisible {
   private final ServiceModule module;

   public ProgressBarVisibilityFactory(ServiceModule module) {
      this.module = module;
   }

   public SimpleService getIntent() {
      return provide(this.module);
   }

   public static ProgressBarVisibilityFactory create(ServiceModule module) {
      return new ProgressBarVisibilityFactory(module);
   }

   public static SimpleService provide(ServiceModule module) {
      return Checks.checkProvided(module.provideSimpleService());
   }

   @Override
   public Object get() {
      return this.getIntent();
   }
}
