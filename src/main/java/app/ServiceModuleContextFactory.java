/*
 * Provider that yields the Context from a ServiceModule; both get and getContext go through
 * provideContext, which passes the module's context through ProvisionChecks.checkProvided.
 */
package app;

import android.content.Context;

import com.dream.sports.pluggermodule.base.di.ServiceModule;

public final class ServiceModuleContextFactory implements ValueProvider {
    private final ServiceModule module;

    public Context getContext() {
        return provideContext(this.module);
    }

    public static ServiceModuleContextFactory create(ServiceModule module) {
        return new ServiceModuleContextFactory(module);
    }

    /**
     * Reads the module's context on every call; nothing is cached.
     */
    public static Context provideContext(ServiceModule module) {
        Context context = module.getContext();
        return ProvisionChecks.checkProvided(context);
    }

    public ServiceModuleContextFactory(ServiceModule module) {
        this.module = module;
    }


    @Override
    public Object get() {
        return ServiceModuleContextFactory.provideContext(module);
    }
}
