/*
 * Lazily creates one shared VmaxDefaultAdsInitializer through its Companion. Registering default
 * ads only calls the VmaxManager singleton getter.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.core.VmaxManager;

public final class VmaxDefaultAdsInitializer {
    private static VmaxDefaultAdsInitializer instance;
    public static final Companion Companion = new Companion();

    private VmaxDefaultAdsInitializer() {
    }

    public final void registerDefaultVmaxAds() {
        // The result is discarded; the call is made only for the effect of
        // VmaxManager.Companion.getInstance.
        VmaxManager.Companion.getInstance();
    }

    public static final VmaxDefaultAdsInitializer getInstance() {
        synchronized (VmaxDefaultAdsInitializer.class) {
            return Companion.getInstance();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public static void getInstance$annotations() {
        }

        /**
         * Both the static getInstance and this method lock, on the class and on the Companion, so
         * only one instance is ever created.
         */
        public final VmaxDefaultAdsInitializer getInstance() {
            synchronized (this) {
                if (instance == null) {
                    instance = new VmaxDefaultAdsInitializer();
                }
                return VmaxDefaultAdsInitializer.instance;
            }
        }
    }


}
