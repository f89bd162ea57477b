/*
 * Supplies a setSynonym from the module's Instrument() on every get(), and invoke() returns the
 * same. checkNotNullFromProvides throws if Instrument() returns null, so callers never receive
 * null.
 */
package o;

import com.dream.sports.feature.di.FeatureFlagModule;

public final class SynonymFactory implements isTypeVisible {

    private final FeatureFlagModule module;

    public SynonymFactory(FeatureFlagModule module) {
        this.module = module;
    }

    @Override
    public Object invoke() {
        return get();
    }

    public setSynonym get() {
        return provide(module);
    }

    public static SynonymFactory create(FeatureFlagModule module) {
        return new SynonymFactory(module);
    }

    public static setSynonym provide(FeatureFlagModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.Instrument());
    }
}
