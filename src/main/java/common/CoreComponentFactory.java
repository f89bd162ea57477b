package common;

/**
 * Builds the core component.
 */
public final class CoreComponentFactory {
    private CoreComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public CoreComponent build() {
            return DaggerCoreComponent.create().create();
        }
    }
}
