/*
 * Declares the library version string "1.0.18" and an empty Kotlin-style companion object that
 * holds no state or behaviour.
 */
package com.dorvero.adsinsertionhelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VmaxAdsInsertionUtil {
    public static final String VERSION = "1.0.18";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
