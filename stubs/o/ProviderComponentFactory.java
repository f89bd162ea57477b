/*
 * Stands in for the plugin SDK's sign-in component factory (ProviderComponentFactory), which no registry serves. It builds the generated sign-in component (PositionFactory) and hands out its provider.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

public final class ProviderComponentFactory {
    private ProviderComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final getKeyFramePositions.valueOf builder = PositionFactory.builder();

        public Builder authProviderModule(AuthProviderModule module) {
            builder.invoke(module);
            return this;
        }

        public ProviderComponent build() {
            getKeyFramePositions component = builder.CampaignStorageManager$storage$2();
            return component::CampaignStorageManager$storage$2;
        }
    }
}
