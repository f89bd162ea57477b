package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.network.IApi;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Factory for IApi. The FragmentManagerImpl provider is passed on as a Lazy, so building the
 * factory resolves nothing.
 */
public final class CustomAttribute$AttributeType implements InstanceFactory {
    private final NetworkModule module;
    private final Provider<FragmentManagerImpl> provider;

    @Override
    public Object invoke() {
        return get();
    }

    public CustomAttribute$AttributeType(NetworkModule networkModule, Provider<FragmentManagerImpl> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public IApi get() {
        // Passing a Lazy instead of an instance leaves it to the module when, or whether, a
        // FragmentManagerImpl is obtained. Each get builds a new Lazy.
        return provide(this.module, DoubleCheck.lazy(this.provider));
    }

    public static CustomAttribute$AttributeType create(NetworkModule networkModule, Provider<FragmentManagerImpl> provider) {
        return new CustomAttribute$AttributeType(networkModule, provider);
    }

    public static IApi provide(NetworkModule networkModule, Lazy<FragmentManagerImpl> lazy) {
        return dagger.internal.Preconditions.checkNotNull(networkModule.provideApi(lazy));
    }
}
