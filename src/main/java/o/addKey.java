/*
 * Dagger-style provider that asks the held PluggerModule for an updateReferencesWithNewDefinition
 * on each invoke or get call and rejects a null result through checkNotNullFromProvides.
 */
package o;

import com.dream.sports.pluggermodule.di.PluggerModule;

public final class addKey implements isTypeVisible {
    private final PluggerModule module;

    public addKey(PluggerModule pluggerModule) {
        this.module = pluggerModule;
    }

    @Override // o.isTypeVisible
    public Object invoke() {
        return get();
    }

    public updateReferencesWithNewDefinition get() {
        return provide(this.module);
    }

    public static addKey create(PluggerModule pluggerModule) {
        return new addKey(pluggerModule);
    }

    public static updateReferencesWithNewDefinition provide(PluggerModule pluggerModule) {
        // Throws if the module returns null, so callers of get never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(pluggerModule.invoke());
    }
}
