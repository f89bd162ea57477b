/*
 * Stands in for the IAB Open Measurement SDK (partner build "vmax"), which is not public. A plain
 * stand-in: sessions and events are accepted and do nothing; no measurement script runs.
 */
package com.iab.omid.library.vmax.adsession;

public enum CreativeType {
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO
}
