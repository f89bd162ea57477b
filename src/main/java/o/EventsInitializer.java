/*
 * Sets up an events plugin. initialize first keeps the config if it is an EventsConfig. It then
 * builds a core component from the context and that config, stores it, and injects the core
 * client. Next it builds an events component whose module gets the same client and config, and
 * keeps its BaseEventService. getBaseEventService works only after initialize has finished; before
 * that it throws.
 */
package o;

import android.content.Context;

import com.dream.sports.events.di.EventsModule;
import com.dream.sports.pluggermodule.base.CoreClient;
import kotlin.jvm.internal.Intrinsics;

public final class EventsInitializer implements Plugin {
    private BaseEventService baseEventService;
    private CoreComponent daggerCoreComponent;
    private EventsConfig eventsConfig;

    @Override
    public void initialize(Context context, PluginConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        setEventsConfig(config);
        initEventsService(context);
    }

    private final void initEventsService(Context context) {
        CoreComponentFactory.Companion companion = CoreComponentFactory.Companion;
        EventsConfig config = this.eventsConfig;
        // When initialize got a config that is not an EventsConfig, the field is still null and
        // this throws, so only EventsConfig instances get past this point.
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsConfig");
            config = null;
        }
        CoreComponent component = companion.invoke(context, config);
        // Storing the component in the field lets the later steps read it back through the field.
        daggerCoreComponent = component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daggerCoreComponent");
            component = null;
        }
        CoreComponent coreComponent = daggerCoreComponent;
        if (coreComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daggerCoreComponent");
            coreComponent = null;
        }
        component.inject(coreComponent.coreClient());
        EventsComponent.Builder builder = DaggerEventsComponent.builder();
        CoreComponent clientSource = daggerCoreComponent;
        if (clientSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daggerCoreComponent");
            clientSource = null;
        }
        CoreClient client = clientSource.coreClient();
        EventsConfig moduleConfig = this.eventsConfig;
        if (moduleConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsConfig");
            moduleConfig = null;
        }
        // The module receives the core client from the same core component that was just injected,
        // together with the stored config.
        EventsComponent eventsComponent = builder.eventsModule(new EventsModule(client, moduleConfig)).build();
        if (eventsComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daggerEventsComponent");
            eventsComponent = null;
        }
        this.baseEventService = eventsComponent.baseEventService();
    }

    public final BaseEventService getBaseEventService() {
        BaseEventService service = this.baseEventService;
        if (service != null) {
            return service;
        }
        // This throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("baseEventService");
        return null;
    }

    private final void setEventsConfig(PluginConfig config) {
        // Any other config type is ignored here, and the failure shows up later in
        // initEventsService.
        if (config instanceof EventsConfig) {
            this.eventsConfig = (EventsConfig) config;
        }
    }
}
