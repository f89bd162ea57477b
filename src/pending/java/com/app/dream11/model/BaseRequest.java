/*
 * Serializable request base that captures a site id, a device label, an app id, a device id and
 * AppsFlyer identifiers from a DeviceInfo and an IEventDataProvider when it is constructed. The
 * device label and app id are rebuilt by decode from slices of the static encodedChars table,
 * which the static initializer fills before any instance exists. getAppInfoBuilder later packs the
 * app id and both AppsFlyer values into an AppInfoRequest. Decoding synchronizes on
 * DecodeState.LOCK because its loop counter lives in shared static state.
 */
package com.app.dream11.model;

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest;

import java.io.Serializable;

import support.AppInfoMetadata;
import support.Checks;
import support.ConstructorMarker;
import support.DecodeState;
import support.DeviceInfo;
import support.SiteResolver;

public class BaseRequest implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 121;
    public static final Companion Companion;
    private String appId;
    private String appsFlyerChannelName;
    private String appsFlyerId;
    private String device;
    private String deviceId;
    private int siteId;

    public BaseRequest(DeviceInfo device, IEventDataProvider eventsData) {
        Checks.checkNotNullParameter(device, "device");
        Checks.checkNotNullParameter(eventsData, "eventsData");
        String resolveSite = SiteResolver.resolveSite(device);
        Checks.checkNotNullExpressionValue(resolveSite, "getSite(device)");
        // parseInt throws NumberFormatException if the resolved site is not a plain decimal
        // integer, so construction fails instead of falling back to a default.
        this.siteId = Integer.parseInt(resolveSite);
        // Each call reads a fixed slice of encodedChars: entries 0 to 10 with per-character flags
        // for the device label, and entries 11 to 13, rotated, reversed and shifted, for the app
        // id.
        this.device = decode(false, new int[]{0, 11, 0, 0}, new byte[]{1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0}).intern();
        this.appId = decode(true, new int[]{11, 3, 107, 2}, (byte[]) null).intern();
        String info = device.getInfo();
        // A null info becomes an empty string, so the device id is never null after construction
        // unless setDeviceId later stores null.
        this.deviceId = info == null ? "" : info;
        // When no AppsFlyer data is present, both AppsFlyer fields stay null and getAppInfoBuilder
        // passes those nulls to AppInfoMetadata.Factory.create.
        if (eventsData.getAppsFlyerData() != null) {
            this.appsFlyerId = eventsData.getAppsFlyerData().getTags();
        }
        if (eventsData.getAppsFlyerData() != null) {
            this.appsFlyerChannelName = eventsData.getAppsFlyerData().getChannelName();
        }
    }

    public final int getSiteId() {
        return this.siteId;
    }

    public final void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        // Only the device and appId setters reject null; the other setters accept it.
        Checks.checkNotNullParameter(device, "<set-?>");
        this.device = device;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        Checks.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    protected final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getAppsFlyerId() {
        return this.appsFlyerId;
    }

    protected final void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public final String getAppsFlyerChannelName() {
        return this.appsFlyerChannelName;
    }

    protected final void setAppsFlyerChannelName(String appsFlyerChannelName) {
        this.appsFlyerChannelName = appsFlyerChannelName;
    }

    public AppInfoRequest getAppInfoBuilder() {
        AppInfoMetadata.Factory factory = AppInfoMetadata.FACTORY;
        AppInfoMetadata create = AppInfoMetadata.Factory.create(this.appId);
        AppInfoMetadata.Factory factory2 = AppInfoMetadata.FACTORY;
        AppInfoMetadata create2 = AppInfoMetadata.Factory.create(this.appsFlyerId);
        AppInfoMetadata.Factory factory3 = AppInfoMetadata.FACTORY;
        // The channel-name metadata comes before the AppsFlyer id metadata in this positional
        // argument list, so reordering the arguments would swap the two values.
        return new AppInfoRequest(null, create, AppInfoMetadata.Factory.create(this.appsFlyerChannelName), create2, null, null, null, null, null, null, null, 2033, null);
    }

    // Rebuilds a string from a slice of the shared character table.
    private static String decode(boolean z, int[] params, byte[] flags) {
        String result;
        // The lock guards DecodeState.index, a static counter shared by every loop below; without
        // it, two threads decoding at once would move each other's positions.
        synchronized(DecodeState.LOCK) {
            int pos = params[3];
            char[] decoded = new char[params[1]];
            // params[0] is the start and params[1] the length of the slice; a start plus length
            // beyond the table throws ArrayIndexOutOfBoundsException.
            System.arraycopy(encodedChars, params[0], decoded, 0, params[1]);
            if (flags != null) {
                char[] newOut = new char[decoded.length];
                DecodeState.index = 0;
                char prev = 0;
                // Each output is twice the input plus its flag, minus the previous output,
                // starting from zero; for example, inputs 3 and 5 with flags 1 and 0 give 7, then
                // 10 minus 7 equals 3. The flags array must be at least as long as the slice.
                while (DecodeState.index < decoded.length) {
                    if ((int) flags[DecodeState.index] == 1) {
                        newOut[DecodeState.index] = (char)((decoded[DecodeState.index] << 1) + 1 - prev);
                    } else {
                        newOut[DecodeState.index] = (char)((decoded[DecodeState.index] << 1) - prev);
                    }
                    prev = newOut[DecodeState.index];
                    DecodeState.index += 1;
                }
                decoded = newOut;
            }
            // This rotates left by pos: with length 4 and pos 1, abcd becomes bcda. A pos larger
            // than the length makes copyLen negative and the copy throws.
            if (pos > 0) {
                char[] newOut = new char[decoded.length];
                System.arraycopy(decoded, 0, newOut, 0, decoded.length);
                int copyLen = decoded.length - pos;
                System.arraycopy(newOut, 0, decoded, copyLen, pos);
                System.arraycopy(newOut, pos, decoded, 0, copyLen);
            }
            // Reversal happens after the rotation, so swapping these two steps would change the
            // result.
            if (z) {
                char[] newOut = new char[decoded.length];
                DecodeState.index = 0;
                while (DecodeState.index < decoded.length) {
                    newOut[DecodeState.index] = decoded[(decoded.length - DecodeState.index) - 1];
                    DecodeState.index += 1;
                }
                decoded = newOut;
            }
            // Subtracts params[2] from every character; a zero or negative value skips this step
            // entirely.
            if (params[2] > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < decoded.length) {
                    decoded[DecodeState.index] = (char)(decoded[DecodeState.index] - params[2]);
                    DecodeState.index += 1;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

private static char[] encodedChars;
static {
  initEncodedChars();
  Companion = new Companion(null);
}

static void initEncodedChars() {
  BaseRequest.encodedChars = new char[] { '0', 'g', 'i', 'k', 'p', 'l', 'f', 'e', 'm', 'p', 'l', '\u009c', '\u00af', '\u009c'};
}
}
