/*
 * Supplies a BooleanValue taken from a PluggerModule: invoke and get both route to the static
 * resolve, which asks the module and checks the result, while create wraps a module in a new
 * provider.
 */
package o;

import com.dream.sports.pluggermodule.di.PluggerModule;

public final class BooleanValueProvider implements isTypeVisible {

    private final PluggerModule module;


    @Override
    public Object invoke() {
        return this.get();
    }


    public BooleanValueProvider(PluggerModule module) {

        this.module = module;
    }


    public BooleanValue get() {
        PluggerModule module = this.module;
        return resolve(module);
    }


        public static BooleanValueProvider create(PluggerModule module) {
            return new BooleanValueProvider(module);
        }

        public static BooleanValue resolve(PluggerModule module) {
            // A null from provideBooleanValue makes checkNotNullFromProvides throw rather than
            // hand null to callers.
            return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBooleanValue());
        }

}
