package com.instabug.bganr;

/**
 * Keeps the background ANR switch that {@link BgAnrConfigListener} reads from the features response.
 */
public interface BgAnrConfigProvider {

    void setBgAnrEnabled(boolean enabled);
}
