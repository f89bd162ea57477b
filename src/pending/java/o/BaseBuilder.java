/*
 * Collects settings in private fields with defaults, and build passes them to a new attemptMatch
 * on every call. Setters return self(), so chained calls keep the concrete builder type;
 * MappingBuilder turns each built attemptMatch into a P through its mapper.
 */
package o;

/**
 * Base builder.
 *
 * Holds the settings passed to {@link attemptMatch} and leaves {@link #self()} to derived builders.
 */
public abstract class BaseBuilder<B extends BaseBuilder<B>> {

    /**
     * Defaults used when no setter runs: keepAlive 60, enabled true, duration 0.
     */
    private int keepAlive = 60;

    private boolean enabled = true;

    private FindAddress auth;

    private ContentInfoCompat$Api31Impl handler;

    private findAddress mode = findAddress.valueOf;

    private long duration = 0L;

    private LinkifyCompat$LinkSpec spec;

    private applyAppSystemUiTheme uiTheme = applyAppSystemUiTheme.$values;

    BaseBuilder() {}

    public B keepAlive(final int keepAlive) {
        // Stores whatever Pair.valueOf returns for the value, with "Keep alive" as the label.
        this.keepAlive = Pair.valueOf(keepAlive, "Keep alive");
        return self();
    }

    public B enabled(final boolean enabled) {
        this.enabled = enabled;
        return self();
    }

    public B auth(final ContentInfoCompat$Compat auth) {
        this.auth = Pair.invoke(auth, FindAddress.class, "Simple auth");
        return self();
    }

    /**
     * Return the configuration as supplier.
     * @return The configuration supplier.
     */
    public getLayoutDirectionFromFirstChar.invoke<B> asFunction() {
        // The bound this::build reads the fields when it runs, so settings changed after
        // asFunction still take effect.
        return new getLayoutDirectionFromFirstChar.invoke<>(this::build);
    }

    /**
     * Return the configuration.
     * @return The configuration.
     */
    public attemptMatch build() {
        // Arguments follow the attemptMatch constructor, not field order; duration, handler and
        // spec have no setter here and keep 0, null and null.
        return new attemptMatch(this.keepAlive, this.enabled, this.duration, this.mode, this.auth, this.handler, this.spec, this.uiTheme);
    }

    /**
     * Self type getter.
     * @return Builder of self type.
     */
    abstract B self();

    public static class MappingBuilder<P> extends BaseBuilder<BaseBuilder.MappingBuilder<P>> implements DisplayCompat.valueOf {

        private final java.util.function.Function<? super attemptMatch, P> mapper;

        @Override
        BaseBuilder.MappingBuilder<P> self() {
            return this;
        }

        @Override
        public getSystemProperty Instrument(final boolean enabled) {
            return (getSystemProperty) super.enabled(enabled);
        }

        @Override
        public getSystemProperty valueOf(final int keepAlive) {
            return (getSystemProperty) super.keepAlive(keepAlive);
        }

        @Override
        public ContentInfoCompat$Flags.valueOf values() {
            return super.asFunction();
        }

        public MappingBuilder(final java.util.function.Function<? super attemptMatch, P> mapper) {
            this.mapper = mapper;
        }

        @Override
        public P $values() {
            // Each call builds a fresh attemptMatch from the current settings before mapping it.
            return this.mapper.apply(this.build());
        }

    }
}
