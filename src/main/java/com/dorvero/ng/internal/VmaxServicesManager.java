/*
 * Loads the services section of the SDK source configuration and, when it parses and has an as_
 * entry, stores it, fills the {base-url} placeholder in the user-profile, geo-detection and
 * ad-spot query URL constants with each service's domain, and passes each service's api key to
 * VmaxManager. initialize needs VmaxSourceConfiguration to already hold its config, and it must
 * run before code such as the geo detection service reads GEO_DETECTION_URL, since that service
 * only fills {account-key}. One instance is shared through the synchronized Companion accessor.
 */
package com.dorvero.ng.internal;

import com.google.gson.Gson;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration;
import com.dorvero.ng.internal.sourceconfig.models.ServiceDomain;
import com.dorvero.ng.internal.sourceconfig.models.Services;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.VmaxLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VmaxServicesManager {
    private static VmaxServicesManager singletonInstance = null;
    public static final Companion Companion = new Companion();
    /**
     * Parsed services section; null until initialize succeeds, then replaced on each later
     * successful call.
     */
    private Services services;

    private VmaxServicesManager() {
    }

    public static final synchronized VmaxServicesManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * True only when the JSON parses to a non-null Services with an as_ entry; a parse exception
     * yields false, so initialize can use as_ without further checks.
     */
    private boolean isValidJson(String json) {
        try {
            Services services = new Gson().fromJson(json, Services.class);
            if (services != null && services.getAs_() != null)
                return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public final boolean initialize() {
        VmaxSourceConfiguration config = VmaxSourceConfiguration.Companion.getInstance();
        Intrinsics.checkNotNull(config);
        String servicesJson = config.getSdkConfig$VmaxNGCore_alneren("services");
        if (isValidJson(servicesJson)) {
            VmaxLogger.Companion.showDebugLog("Service Manager :: setting data");
            services = new Gson().fromJson(servicesJson, Services.class);
            String url = Constant.VmaxUrlConstant.companion.getUSER_PROFILE_URL();
            Intrinsics.checkNotNull(services);
            Constant.VmaxUrlConstant.Companion companion = Constant.VmaxUrlConstant.companion;
            ServiceDomain ups = services.getUps();
            // The URL constant is overwritten in place, so after the first run it no longer holds
            // {base-url} and later runs leave it unchanged; a missing ups entry substitutes the
            // text "null" through String.valueOf.
            companion.setUSER_PROFILE_URL(StringsKt.replace(url, "{base-url}", String.valueOf(ups != null ? ups.getDomain() : null), false));
            url = Constant.VmaxUrlConstant.companion.getGEO_DETECTION_URL();
            ServiceDomain dgs = services.getDgs();
            Constant.VmaxUrlConstant.companion.setGEO_DETECTION_URL(StringsKt.replace(url, "{base-url}", String.valueOf(dgs != null ? dgs.getDomain() : null), false));
            url = Constant.VmaxUrlConstant.companion.getADSPOT_QUERY_URL();
            Intrinsics.checkNotNull(services);
            ServiceDomain as = services.getAs_();
            Intrinsics.checkNotNull(as);
            // as_ is non-null here because isValidJson required it.
            Constant.VmaxUrlConstant.companion.setADSPOT_QUERY_URL(StringsKt.replace(url, "{base-url}", as.getDomain(), false));
            VmaxManager manager = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(manager);
            ServiceDomain apiConfig = services.getAs_();
            Intrinsics.checkNotNull(apiConfig);
            manager.setAsSecretKey$VmaxNGCore_alneren(apiConfig.getApikey());

            manager = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(manager);
            apiConfig = services.getUps();
            // A missing ups or dgs entry sets the matching key to null; the geo service checks the
            // dgs key for null before adding its auth header.
            manager.setUpsSecretKey$VmaxNGCore_alneren(apiConfig != null ? apiConfig.getApikey() : null);

            manager = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(manager);
            apiConfig = services.getDgs();
            manager.setDgsSecretKey$VmaxNGCore_alneren(apiConfig != null ? apiConfig.getApikey() : null);

            return true;
        }
        return false;
    }


    public final static class Companion {
        private Companion() {
        }


        public final synchronized VmaxServicesManager getInstance() {

            if (singletonInstance == null) {
                singletonInstance = new VmaxServicesManager();
            }
            return singletonInstance;
        }
    }

}
