/*
 * Dagger-style factory that turns an AuthProviderModule and a getFinalHeight provider into a
 * positionKeyframe.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

import javax.inject.Provider;

public final class PositionKeyframeFactory implements isTypeVisible {
    private final AuthProviderModule module;
    private final Provider<getFinalHeight> provider;

    @Override
    public Object invoke() {
        return createPosition();
    }

    public PositionKeyframeFactory(AuthProviderModule module, Provider<getFinalHeight> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Pulls a getFinalHeight from the provider on each call and hands it to the static overload.
     */
    public positionKeyframe createPosition() {
        return createPosition(module, provider.get());
    }

    public static PositionKeyframeFactory create(AuthProviderModule module, Provider<getFinalHeight> provider) {
        return new PositionKeyframeFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so callers never receive
     * null.
     */
    public static positionKeyframe createPosition(AuthProviderModule module, getFinalHeight finalHeight) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.CampaignStorageManager$storage$2(finalHeight));
    }
}
