package o;

/** Builds a {@link ContentHolder} from a source and whether it is enabled. */
public final class ContentBuilder {
    private String source;
    private boolean enabled;

    public ContentBuilder withSource(String source) {
        this.source = source;
        return this;
    }

    public ContentBuilder enable(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ContentHolder build() {
        final String builtSource = source;
        final boolean builtEnabled = enabled;
        return new ContentHolder() {
            @Override
            public String toString() {
                return "ContentHolder(source=" + builtSource + ", enabled=" + builtEnabled + ")";
            }
        };
    }
}
