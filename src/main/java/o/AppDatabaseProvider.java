/*
 * Supplies a DatabaseInjector from a DatabaseModule. The instance methods invoke and get both
 * route through the static provideAppDatabase, which asks the module for its injector and passes
 * it through ProvisionChecks.requireProvided.
 */
package o;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;

import shared.DatabaseInjector;

public final class AppDatabaseProvider implements isTypeVisible {
  private final DatabaseModule module;

  @Override
  public Object invoke() {
    return get();
  }

  public AppDatabaseProvider(DatabaseModule databaseModule) {
    module = databaseModule;
  }

  public DatabaseInjector get() {
    return provideAppDatabase(module);
  }

  public static AppDatabaseProvider create(DatabaseModule databaseModule) {
    return new AppDatabaseProvider(databaseModule);
  }

  public static DatabaseInjector provideAppDatabase(DatabaseModule databaseModule) {
    return ProvisionChecks.requireProvided(databaseModule.provideDatabaseInjector());
  }
}
