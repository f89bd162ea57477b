/*
 * Dagger-style factory that builds an ObjectVariableValue by calling get on a ValueRequest
 * provider and a SynonymRequest provider and handing both results to the DRSModule. invoke and
 * provide do this on every call with no caching here, while the static provideValue takes
 * already-resolved arguments.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import javax.inject.Provider;

public final class ExperimentFactory implements isTypeVisible {
    private final DRSModule module;
    private final Provider<SynonymRequest> synonymProvider;
    private final Provider<ValueRequest> valueRequestProvider;

    @Override
    public Object invoke() {
        return provide();
    }

    /**
     * The value-request provider comes before the synonym provider here and in create; swapping
     * them breaks the typed wiring.
     */
    public ExperimentFactory(DRSModule dRSModule, Provider<ValueRequest> provider, Provider<SynonymRequest> provider2) {
        this.module = dRSModule;
        this.valueRequestProvider = provider;
        this.synonymProvider = provider2;
    }

    public ObjectVariableValue provide() {
        return provideValue(this.module, this.valueRequestProvider.get(), this.synonymProvider.get());
    }

    public static ExperimentFactory create(DRSModule dRSModule, Provider<ValueRequest> provider, Provider<SynonymRequest> provider2) {
        return new ExperimentFactory(dRSModule, provider, provider2);
    }

    public static ObjectVariableValue provideValue(DRSModule dRSModule, ValueRequest valueRequest, SynonymRequest synonymRequest) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dRSModule.provideObjectVariableValue(valueRequest, synonymRequest));
    }
}
