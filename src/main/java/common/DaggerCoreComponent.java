package common;

import com.app.dream11.di.CoreModule;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires a core dependency graph: create returns a factory, and that factory builds a component
 * around a new CoreModule. The component wraps five module factories in memoizing providers and
 * exposes only the Chain.
 */
public final class DaggerCoreComponent {
    public static CoreComponent.Factory create() {
        return new ComponentFactory();
    }

    static final class ComponentFactory implements CoreComponent.Factory {
        private ComponentFactory() {
        }

        @Override
        public CoreComponent create() {
            return new ComponentImpl(new CoreModule());
        }
    }

    static final class ComponentImpl implements CoreComponent {
        private Provider<Chain> chainProvider;

        private ComponentImpl(CoreModule coreModule) {
            initialize(coreModule);
        }

        // Scoped providers for the module's bindings; only the chain provider is kept.
        private void initialize(CoreModule coreModule) {
            // Each DoubleCheck provider built here is discarded, so these four bindings are not
            // reachable from this component.
            DoubleCheck.provider(CoreModuleFirstFactory.create(coreModule));
            DoubleCheck.provider(CoreModuleSecondFactory.create(coreModule));
            DoubleCheck.provider(CoreModuleThirdFactory.create(coreModule));
            DoubleCheck.provider(CoreModuleFourthFactory.create(coreModule));
            this.chainProvider = DoubleCheck.provider(CoreModuleChainFactory.create(coreModule));
        }

        @Override
        public Chain getChain() {
            // DoubleCheck memoizes, so every call on one component returns the same Chain
            // instance.
            return this.chainProvider.get();
        }
    }
}
