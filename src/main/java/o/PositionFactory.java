/*
 * Dagger-style component that produces a positionKeyframe from an AuthProviderModule. builder()
 * returns a Builder that stores the module, and building fails if no module was set. The component
 * wires its provider chain once in initialize, and each call to CampaignStorageManager$storage$2
 * asks that chain for a positionKeyframe.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

import javax.inject.Provider;

public final class PositionFactory implements getKeyFramePositions {
    private Provider<positionKeyframe> provider;

    /**
     * The byte parameter only separates this package-visible constructor from the private one,
     * which does the work.
     */
    PositionFactory(AuthProviderModule authProviderModule, byte b) {
        this(authProviderModule);
    }

    private PositionFactory(AuthProviderModule authProviderModule) {
        initialize(authProviderModule);
    }

    public static getKeyFramePositions.valueOf builder() {
        return new Builder((byte) 0);
    }

    private void initialize(AuthProviderModule authProviderModule) {
        // Built from the inside out: getKeyFrameParameter.valueOf, then getPos.Instrument, then
        // PositionKeyframeFactory.create, with each step's result passed through
        // getInsetsForType.CampaignStorageManager$storage$2 before it becomes the next step's
        // input.
        this.provider = getInsetsForType.CampaignStorageManager$storage$2(PositionKeyframeFactory.create(authProviderModule, getInsetsForType.CampaignStorageManager$storage$2(getPos.Instrument(authProviderModule, getInsetsForType.CampaignStorageManager$storage$2(getKeyFrameParameter.valueOf(authProviderModule))))));
    }

    @Override
    public positionKeyframe CampaignStorageManager$storage$2() {
        return this.provider.get();
    }

    static final class Builder implements getKeyFramePositions.valueOf {
        private AuthProviderModule module;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        @Override
        public getKeyFramePositions.valueOf invoke(AuthProviderModule authProviderModule) {
            return setModule(authProviderModule);
        }

        public Builder setModule(AuthProviderModule authProviderModule) {
            // The module passes through Preconditions.checkNotNull before it is stored.
            this.module = dagger.internal.Preconditions.checkNotNull(authProviderModule);
            return this;
        }

        @Override
        public getKeyFramePositions CampaignStorageManager$storage$2() {
            // Throws if setModule was never called, so a built component never holds a null
            // module.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, AuthProviderModule.class);
            return new PositionFactory(this.module, (byte) 0);
        }
    }
}
