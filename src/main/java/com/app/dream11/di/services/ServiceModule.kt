/*
 * A Dagger module that builds the app's shared services. The constructor keeps the Application and
 * UIListener, which go into the platform service and the event services manager; dataProvider is
 * accepted but not stored. Providers take their dependencies as dagger Lazy and mostly call get()
 * at once, so each dependency is resolved when its provider runs. None of the providers has a
 * scope annotation, so Dagger calls them again for each injection.
 */
package com.app.dream11.di.services

import android.app.Application
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.AppHttpClient
import common.AppService
import common.DeviceService
import common.EventService
import common.EventServiceImpl
import common.EventServicesManager
import common.EventServicesManagerImpl
import common.FlagService
import common.FlagServiceImpl
import common.PlatformService
import common.PlatformServiceImpl
import common.SessionService
import common.SimpleService
import common.SyncService
import common.SyncServiceImpl
import common.UIListener
import common.UserService
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class ServiceModule(private val app: Application, dataProvider: IAppDataProvider, private val uiListener: UIListener) {
    @Provides
    fun provideAppService(httpClient: Lazy<AppHttpClient>, device: Lazy<DeviceService>): AppService {
        return AppService(
                httpClient.get(),
                device.get()
        )
    }

    @Provides
    fun provideSimpleService(): SimpleService {
        return SimpleService()
    }


    /**
     * PlatformServiceImpl is the only service here that receives the device service, uiListener
     * and the Application together.
     */
    @Provides
    fun providePlatformService(device: Lazy<DeviceService>): PlatformService {
        return PlatformServiceImpl(
                device.get(),
                uiListener,
                app
        )
    }

    /**
     * device.get() is called twice, but a dagger Lazy returns the same instance on each get(), so
     * the event service and its database come from one DeviceService.
     */
    @Provides
    fun provideEventService(device: Lazy<DeviceService>, eventDataProvider: Lazy<IEventDataProvider>, appService: Lazy<AppService>, platformService: Lazy<PlatformService>, eventServicesManager: Lazy<EventServicesManager>): EventService {
        return EventServiceImpl(
                device.get(),
                eventDataProvider.get(),
                appService.get(),
                platformService.get(),
                eventServicesManager.get(),
                device.get().database
        )
    }

    @Provides
    fun provideFlagService(): FlagService {
        return FlagServiceImpl()
    }

    @Provides
    fun provideUserService(device: Lazy<DeviceService>, appService: Lazy<AppService>): UserService {
        return UserService(
                device.get(),
                appService.get()
        )
    }

    @Provides
    fun provideSessionService(httpClient: Lazy<AppHttpClient>, device: Lazy<DeviceService>): SessionService {
        return SessionService(
                device.get(),
                httpClient.get()
        )
    }

    /**
     * As with the event service, the database is read from the same DeviceService instance that is
     * passed in directly.
     */
    @Provides
    fun provideSyncService(httpClient: Lazy<AppHttpClient>, device: Lazy<DeviceService>): SyncService {
        return SyncServiceImpl(
                httpClient.get(),
                device.get(),
                device.get().database
        )
    }

    /**
     * The device service is passed as a lambda, so it is resolved only when
     * EventServicesManagerImpl invokes it. The app service and the HTTP client are resolved right
     * away.
     */
    @Provides
    fun provideEventServicesManager(device: Lazy<DeviceService>, appService: Lazy<AppService>, httpClient: Lazy<AppHttpClient>): EventServicesManager {
        return EventServicesManagerImpl(
                app,
                uiListener,
                { device.get() },
                appService.get(),
                httpClient.get()
        )
    }

}
