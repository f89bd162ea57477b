package com.instabug.bganr;

/**
 * The background ANR settings: the switch that {@link BgAnrConfigListener} reads from the features
 * response, and what {@link BgAnrFeature} answers from it and the crash and ANR settings.
 */
public interface BgAnrConfigProvider {

    void setBgAnrEnabled(boolean enabled);

    boolean isFeatureAvailable();

    boolean isEnabled();

    boolean isAnrEnabled();
}
