package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.network.IApi;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for IApi. The Retrofit provider is passed on as a Lazy, so building the
 * factory resolves nothing.
 */
public final class CustomAttribute$AttributeType implements InstanceFactory {
    private final NetworkModule module;
    private final Provider<Retrofit> provider;

    @Override
    public Object invoke() {
        return get();
    }

    public CustomAttribute$AttributeType(NetworkModule networkModule, Provider<Retrofit> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public IApi get() {
        // Passing a Lazy instead of an instance leaves it to the module when, or whether, a
        // Retrofit is obtained. Each get builds a new Lazy.
        return provide(this.module, DoubleCheck.lazy(this.provider));
    }

    public static CustomAttribute$AttributeType create(NetworkModule networkModule, Provider<Retrofit> provider) {
        return new CustomAttribute$AttributeType(networkModule, provider);
    }

    public static IApi provide(NetworkModule networkModule, Lazy<Retrofit> lazy) {
        return dagger.internal.Preconditions.checkNotNull(networkModule.provideApi(lazy));
    }
}
