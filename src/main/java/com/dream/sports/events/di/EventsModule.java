/*
 * Builds the events object graph from a core client and a config provider. The config provider is
 * cast to Config both when building the module provider and the global props manager, so it must
 * actually be a Config. Each piece feeds the next: the module provider feeds the DRS data source,
 * which feeds the global props manager. The data source, global props manager and module provider
 * together feed the mediator, which backs the controller.
 */
package com.dream.sports.events.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.executePendingBindings;
import shared.Config;
import shared.ConfigProvider;
import shared.DrsDataSource;
import shared.DrsDataSourceImpl;
import shared.EventsController;
import shared.EventsControllerImpl;
import shared.EventsGlobalPropsManager;
import o.EventsMediator;
import shared.ModuleProvider;
import shared.ModuleProviderImpl;

public final class EventsModule {
	private final CoreClient coreClient;
	private final ConfigProvider config;

	public EventsModule(CoreClient coreClient, ConfigProvider config) {
		this.coreClient = coreClient;
		this.config = config;
	}

	@executePendingBindings
	public final ModuleProvider provideModuleProvider() {
		// Throws ClassCastException here if the ConfigProvider passed to the constructor is not a
		// Config.
		Config config = (Config)this.config;
		CoreClient coreClient = this.coreClient;
		return (ModuleProvider)new ModuleProviderImpl(coreClient, config);
	}

	@executePendingBindings
	public final DrsDataSource provideDrsDataSource(ModuleProvider moduleProvider) {
		return (DrsDataSource)new DrsDataSourceImpl(moduleProvider);
	}

	@executePendingBindings
	public final EventsMediator provideEventsMediator(DrsDataSource drsDataSource, ModuleProvider moduleProvider, EventsGlobalPropsManager eventsGlobalPropsManager) {
		// The constructor takes the global props manager second, unlike this method's parameter
		// order.
		return new EventsMediator(drsDataSource, eventsGlobalPropsManager, moduleProvider);
	}

	@executePendingBindings
	public final EventsGlobalPropsManager provideEventsGlobalPropsManager(DrsDataSource drsDataSource) {
		return new EventsGlobalPropsManager(drsDataSource, (Config)this.config);
	}

	@executePendingBindings
	public final EventsController provideEventsController(EventsMediator mediator) {
		return (EventsController)new EventsControllerImpl(mediator);
	}
}
