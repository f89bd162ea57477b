/*
 * Factory that yields a SyncService from ServiceModule. It hands the module the AppHttpClient and
 * DeviceService providers wrapped as Dagger lazies, so neither dependency is built until the
 * service first asks for it. invoke forwards to get.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import common.AppHttpClient;
import common.DeviceService;
import common.SyncService;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class supportInvalidateOptionsMenu implements isTypeVisible {
    private final ServiceModule module;
    private final Provider<AppHttpClient> clipDataUrisProvider;
    private final Provider<DeviceService> resultReceiverProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public supportInvalidateOptionsMenu(ServiceModule serviceModule, Provider<AppHttpClient> provider, Provider<DeviceService> provider2) {
        this.module = serviceModule;
        this.clipDataUrisProvider = provider;
        this.resultReceiverProvider = provider2;
    }

    public SyncService get() {
        // Each call wraps the providers in fresh Lazy instances, so any memoized client or device
        // service lasts only as long as the SyncService built here.
        return provide(this.module, DoubleCheck.lazy(this.clipDataUrisProvider), DoubleCheck.lazy(this.resultReceiverProvider));
    }

    public static supportInvalidateOptionsMenu create(ServiceModule serviceModule, Provider<AppHttpClient> provider, Provider<DeviceService> provider2) {
        return new supportInvalidateOptionsMenu(serviceModule, provider, provider2);
    }

    public static SyncService provide(ServiceModule serviceModule, Lazy<AppHttpClient> lazy, Lazy<DeviceService> lazy2) {
        // checkNotNullFromProvides throws if provideSyncService returns null, so a caller never
        // receives a null service.
        return dagger.internal.Preconditions.checkNotNullFromProvides(serviceModule.provideSyncService(lazy, lazy2));
    }
}
