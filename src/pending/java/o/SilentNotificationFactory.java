/*
 * Builds and holds the object graph behind ServiceComponent. A Builder collects a Context, build()
 * constructs the component, and the constructor's initialize() assigns every provider once, in
 * dependency order. The context and executor providers feed the timestamp, icon, name and store
 * providers, which in turn feed the line, actions, message-line and bundle handlers, and all of
 * these meet in the sort-key provider. The two accessors then read from the sort-key and
 * bitmap-store providers. Callers start from builder(); the constructors that take a byte only
 * forward to the private ones.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class SilentNotificationFactory extends ServiceComponent {
    private Provider<ActionsHandler> actionsProvider;
    private Provider<BitmapStore> bitmapProvider;
    private Provider<Context> contextProvider;
    private Provider<Executor> executorProvider;
    private Provider iconProvider;
    private Provider timestampProvider;
    private Provider<String> nameProvider;
    private Provider<LineHandler> lineProvider;
    private Provider<MessageLineHandler> messageLineProvider;
    private Provider<BundleHandler> bundleProvider;
    private Provider<SortKeyService> sortKeyProvider;

    // Wires up every provider of the dependency graph from the given context.
    private void initialize(Context context) {
        // Wraps the module singleton, whose get() returns a new single-thread executor on every
        // call.
        this.executorProvider = SingleInstanceProvider.wrap(ExecutorModule.getInstance());
        this.contextProvider = InstanceProvider.of(context);
        Provider<Context> provider = this.contextProvider;
        ContextBundle bundle = ContextBundle.create(provider, EventTimeFactory.create(), UptimeFactory.create());
        this.timestampProvider = SingleInstanceProvider.wrap(TimestampFactory.create(provider, bundle));
        this.iconProvider = IconFactory.create(this.contextProvider, IconNameFactory.create(), IconVersionFactory.create());
        this.nameProvider = SingleInstanceProvider.wrap(NameFactory.create(this.contextProvider));
        // Must come after the icon and name providers, because their current field values are
        // passed in here; moving it earlier would pass null.
        this.bitmapProvider = SingleInstanceProvider.wrap(BitmapStoreFactory.create(EventTimeFactory.create(), UptimeFactory.create(), StoreSettingsFactory.create(), this.iconProvider, this.nameProvider));
        ExtenderFactory extender = ExtenderFactory.create(EventTimeFactory.create());
        // Keeps the line provider under its concrete type for ActionsHandlerFactory, while the
        // later factories read the field.
        LineHandlerFactory line = (LineHandlerFactory) (this.lineProvider = LineHandlerFactory.create(this.contextProvider, (Provider) this.bitmapProvider, extender, UptimeFactory.create()));
        // The bitmap-store provider fills two argument positions here.
        this.actionsProvider = ActionsHandlerFactory.create(this.executorProvider, this.timestampProvider, line, (Provider) this.bitmapProvider, (Provider) this.bitmapProvider);
        this.messageLineProvider = MessageLineHandlerFactory.create(this.contextProvider, this.timestampProvider, (Provider) this.bitmapProvider, this.lineProvider, this.executorProvider, (Provider) this.bitmapProvider, EventTimeFactory.create(), UptimeFactory.create(), (Provider) this.bitmapProvider);
        this.bundleProvider = BundleHandlerFactory.create(this.executorProvider, (Provider) this.bitmapProvider, this.lineProvider, (Provider) this.bitmapProvider);
        // Assigned last, because it takes the actions, message-line and bundle providers, all of
        // which must already be set.
        this.sortKeyProvider = SingleInstanceProvider.wrap(SortKeyServiceFactory.create(EventTimeFactory.create(), UptimeFactory.create(), (Provider) this.actionsProvider, this.messageLineProvider, this.bundleProvider));
    }

    @Override
    SortKeyService sortKeyService() {
        return this.sortKeyProvider.get();
    }

    @Override
    NotificationStore notificationStore() {
        // Returns the bitmap store as the NotificationStore, so BitmapStore must be a
        // NotificationStore subtype for this to compile.
        return this.bitmapProvider.get();
    }

    static final class Builder implements ServiceComponent.Builder {
        private Context context;

        /**
         * The byte argument is ignored; it only gives builder() a non-private constructor to call.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        @Override
        public ServiceComponent.Builder context(Context context) {
            return setContext(context);
        }

        public Builder setContext(Context context) {
            this.context = Checks.requireNonNull(context);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Checks that setContext() ran before the graph is built, since initialize() would
            // otherwise wrap a null context.
            Checks.requireSet(this.context, Context.class);
            return new SilentNotificationFactory(this.context, (byte) 0);
        }
    }

    public static ServiceComponent.Builder builder() {
        return new Builder((byte) 0);
    }

    private SilentNotificationFactory(Context context) {
        initialize(context);
    }

    /**
     * The byte argument is ignored; this constructor lets build() reach the private one.
     */
    SilentNotificationFactory(Context context, byte b) {
        this(context);
    }
}
