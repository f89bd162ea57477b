/*
 * Gathers device facts such as user agent, ad-tracking limit, device type, make, model, OS,
 * language, carrier, MCC/MNC, connection type, LAC and advertising id into request attribute
 * objects registered in the list inherited from VmaxRequestAttributeBuilder. There is one
 * instance, built lazily through Companion under a lock, and the private constructor fills most
 * values a single time from VmaxManager, Build and Utility. Public setters later overwrite
 * individual values in place. Location is held apart from the attribute list and is only stored
 * and returned here.
 */
package com.dorvero.ng.core;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.dorvero.ng.enums.ConnectionType;
import com.dorvero.ng.enums.DeviceType;
import com.dorvero.ng.request.vmaxRequestAttributes.AdvertisingIdRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.CarrierRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.ConnectionTypeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMakeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMarketingNameRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMccMncRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceModelRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSVRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DevicePlatformRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceTypeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.LacRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.LanguageRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.LimitAdTrackingRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgentRequestAttribute;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder;
import com.dorvero.ng.utilities.Utility;

public final class VmaxDevice extends VmaxRequestAttributeBuilder {
    /**
     * Shared single instance; null until the first call to
     * Companion.getInstance$VmaxNGCore_alneren, which assigns it once and reuses it afterwards.
     */
    private static VmaxDevice singletonInstance;
    public static final Companion Companion = new Companion();

    /**
     * Kept outside getAllRequestAttributes, so setting it adds nothing to the attribute list built
     * in the constructor.
     */
    private Location location;
    private final UserAgentRequestAttribute userAgentRequestAttribute = new UserAgentRequestAttribute();
    private final LimitAdTrackingRequestAttribute limitAdTrackingRequestAttribute = new LimitAdTrackingRequestAttribute();
    private final DeviceTypeRequestAttribute deviceTypeRequestAttribute = new DeviceTypeRequestAttribute();
    private final DeviceMakeRequestAttribute deviceMakeRequestAttribute = new DeviceMakeRequestAttribute();
    private final DeviceModelRequestAttribute deviceModelRequestAttribute = new DeviceModelRequestAttribute();
    private final DevicePlatformRequestAttribute devicePlatformRequestAttribute = new DevicePlatformRequestAttribute();
    private final DeviceMarketingNameRequestAttribute deviceMarketingNameRequestAttribute = new DeviceMarketingNameRequestAttribute();
    private final DeviceOSRequestAttribute deviceOSRequestAttribute = new DeviceOSRequestAttribute();
    private final DeviceOSVRequestAttribute deviceOSVRequestAttribute = new DeviceOSVRequestAttribute();
    private final LanguageRequestAttribute languageRequestAttribute = new LanguageRequestAttribute();
    private final CarrierRequestAttribute carrierRequestAttribute = new CarrierRequestAttribute();
    private final DeviceMccMncRequestAttribute deviceMccMncRequestAttribute = new DeviceMccMncRequestAttribute();
    private final ConnectionTypeRequestAttribute connectionTypeRequestAttribute = new ConnectionTypeRequestAttribute();
    private final LacRequestAttribute lacRequestAttribute = new LacRequestAttribute();

    private final AdvertisingIdRequestAttribute advertisingIdRequestAttribute = new AdvertisingIdRequestAttribute();

    /**
     * Requires VmaxManager.Companion.getInstance() to be non-null: the advertising id,
     * ad-tracking, language (inside its try), MCC/MNC and carrier steps call it without a null
     * check, so a null there throws during construction; only device type and connection type
     * guard against null.
     */
    private VmaxDevice() {
        // Registers every attribute object before any value is filled, so the list holds the same
        // objects that the update steps and the later setters change.
        getAllRequestAttributes().add(userAgentRequestAttribute);
        getAllRequestAttributes().add(limitAdTrackingRequestAttribute);
        getAllRequestAttributes().add(deviceTypeRequestAttribute);
        getAllRequestAttributes().add(deviceMakeRequestAttribute);
        getAllRequestAttributes().add(deviceModelRequestAttribute);
        getAllRequestAttributes().add(devicePlatformRequestAttribute);
        getAllRequestAttributes().add(deviceMarketingNameRequestAttribute);
        getAllRequestAttributes().add(deviceOSRequestAttribute);
        getAllRequestAttributes().add(deviceOSVRequestAttribute);
        getAllRequestAttributes().add(languageRequestAttribute);
        getAllRequestAttributes().add(carrierRequestAttribute);
        getAllRequestAttributes().add(connectionTypeRequestAttribute);
        getAllRequestAttributes().add(advertisingIdRequestAttribute);
        getAllRequestAttributes().add(deviceMccMncRequestAttribute);
        getAllRequestAttributes().add(lacRequestAttribute);

        advertisingIdRequestAttribute.value = VmaxManager.Companion.getInstance().getAdvertisingId();
        limitAdTrackingRequestAttribute.value = VmaxManager.Companion.getInstance().getLimitAdTracking();
        updateUserAgent();
        updateDeviceType();
        updateConnectionType();
        updateDeviceLanguage();
        updateDeviceMccMnc();
        updateCarrierName();
        updateDeviceLac();

        // Make, model, OS and OS version come from constants and are not refreshed later;
        // marketing name and platform get no value here and change only through their setters.
        deviceMakeRequestAttribute.value = Build.BRAND;
        deviceModelRequestAttribute.value = Build.MODEL;
        deviceOSRequestAttribute.value = "AN";
        deviceOSVRequestAttribute.value = Build.VERSION.RELEASE;
    }

    /**
     * Sets the value once at construction; it is not recomputed on later calls.
     */
    private void updateUserAgent() {
        userAgentRequestAttribute.value = Utility.getUserAgent();
    }

    /**
     * Chooses from the integer code returned by Utility.getDeviceType: 1 then asks
     * Utility.isTablet for TABLET or PHONE, 4 gives SET_TOP_BOX, and any other code, for example
     * 2, falls back to PHONE.
     */
    private void updateDeviceType() {
        VmaxManager instance = VmaxManager.Companion.getInstance();
        switch (Utility.getDeviceType(instance != null ? instance.getApplicationContext() : null)) {
            case 1: {
                // Fetches the manager again and null-checks it a second time, so a null manager
                // passes a null context to Utility.isTablet.
                VmaxManager tabletInstance = VmaxManager.Companion.getInstance();
                Context tabletContext = tabletInstance != null ? tabletInstance.getApplicationContext() : null;
                deviceTypeRequestAttribute.value = Utility.isTablet(tabletContext) ? DeviceType.TABLET.getValue() : DeviceType.PHONE.getValue();
                break;
            }
            case 4:
                deviceTypeRequestAttribute.value = DeviceType.SET_TOP_BOX.getValue();
                break;
            default:
                deviceTypeRequestAttribute.value = DeviceType.PHONE.getValue();
                break;
        }
    }

    /**
     * A null or empty network class skips the switch and leaves the attribute's existing value
     * unchanged; for example "2" is non-empty but matches no case, so it is sent as NETWORK_3G.
     */
    private void updateConnectionType() {
        VmaxManager instance = VmaxManager.Companion.getInstance();
        String networkClass = Utility.getNetworkClass(instance != null ? instance.getApplicationContext() : null);
        if (!TextUtils.isEmpty(networkClass)) {
            // Map the network class code reported by Utility to a connection type; unknown codes count as 3G
            switch (networkClass) {
                case "1":
                    connectionTypeRequestAttribute.value = ConnectionType.WIFI.getValue();
                    break;
                case "3":
                    connectionTypeRequestAttribute.value = ConnectionType.NETWORK_2G.getValue();
                    break;
                case "4":
                    connectionTypeRequestAttribute.value = ConnectionType.NETWORK_3G.getValue();
                    break;
                case "5":
                    connectionTypeRequestAttribute.value = ConnectionType.NETWORK_4G.getValue();
                    break;
                case "6":
                    connectionTypeRequestAttribute.value = ConnectionType.ETHERNET.getValue();
                    break;
                case "7":
                    connectionTypeRequestAttribute.value = ConnectionType.NETWORK_5G.getValue();
                    break;
                default:
                    connectionTypeRequestAttribute.value = ConnectionType.NETWORK_3G.getValue();
                    break;
            }
        }
    }

    /**
     * Returns the live attribute object, so changing its value alters what the builder later
     * reads; no copy is made.
     */
    public final LimitAdTrackingRequestAttribute getLimitAdTrackingRequestAttribute() {
        return limitAdTrackingRequestAttribute;
    }

    public final AdvertisingIdRequestAttribute getAdvertisingIdRequestAttribute() {
        return advertisingIdRequestAttribute;
    }

    public final Location getLocation() {
        return location;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Overrides the value detected at construction; a null argument throws NullPointerException
     * when getValue is called on it.
     */
    public final void setConnectionType(ConnectionType connectionType) {
        connectionTypeRequestAttribute.value = connectionType.getValue();
    }

    /**
     * Overrides the value chosen by updateDeviceType; a null argument throws NullPointerException
     * when getValue is called on it.
     */
    public final void setDeviceType(DeviceType deviceType) {
        deviceTypeRequestAttribute.value = deviceType.getValue();
    }

    /**
     * @param make Device manufacturer
     */
    public final void setMake(String make) {
        deviceMakeRequestAttribute.value = make;
    }

    /**
     * @param marketingName Device marketing name
     */
    public final void setMarketingName(String marketingName) {
        deviceMarketingNameRequestAttribute.value = marketingName;
    }

    /**
     * @param model Device model
     */
    public final void setModel(String model) {
        deviceModelRequestAttribute.value = model;
    }

    /**
     * Only assignment of the platform value in this class; the constructor never sets it.
     */
    public final void setPlatform(int platform) {
        devicePlatformRequestAttribute.value = platform;
    }

    /**
     * Stores an empty string rather than null when no locale is found; any exception, including a
     * null manager, is swallowed and leaves the previous value in place.
     */
    private void updateDeviceLanguage() {
        try {
            String currentLocale = Utility.getCurrentLocale(VmaxManager.Companion.getInstance().getApplicationContext());
            if (currentLocale == null) {
                currentLocale = "";
            }
            languageRequestAttribute.value = currentLocale;
        } catch (Exception unused) {
        }
    }


    /**
     * Stores Utility's result as is, with no null or empty substitution, unlike the language step.
     */
    private void updateDeviceMccMnc() {
        deviceMccMncRequestAttribute.value = Utility.getSimOperatorOrMccMnc(VmaxManager.Companion.getInstance().getApplicationContext());
    }

    private void updateCarrierName() {

        carrierRequestAttribute.value = Utility.getCarrierName(VmaxManager.Companion.getInstance().getApplicationContext());
    }

    private void updateDeviceLac() {
        lacRequestAttribute.value = Utility.getLac();
    }

    /**
     * Takes the lock on VmaxDevice.class and then, inside Companion, the lock on the Companion
     * object, so concurrent first calls build one instance.
     */
    public static final VmaxDevice getInstance$VmaxNGCore_alneren() {
        synchronized(VmaxDevice.class) {
            return Companion.getInstance$VmaxNGCore_alneren();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lazy creation: the first call runs the constructor and stores the result in
         * singletonInstance, and later calls return that same object without re-reading device
         * data.
         */
        public final VmaxDevice getInstance$VmaxNGCore_alneren() {
            synchronized(this) {
                if(VmaxDevice.singletonInstance == null) {
                    VmaxDevice.singletonInstance = new VmaxDevice();
                }
                return singletonInstance;
            }
        }

        public static void getInstance$VmaxNGCore_alneren$annotations() {
        }
    }
}
