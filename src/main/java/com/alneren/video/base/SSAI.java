/*
 * Parcelable settings for server-side ad insertion: enabled, provider and whether the ad UI shows.
 * writeToParcel writes them as int, string, int, and SSAIParcelCreator reads them back in that
 * order. The DAI type string is exposed through daiType, googleDaiProvider and Companion.getType,
 * and all three return the same constant.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public class SSAI implements Parcelable {
    /**
     * Built with a byte that the Companion constructor ignores.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final Parcelable.Creator<SSAI> CREATOR = new SSAIParcelCreator();
    private static final String DAI_TYPE;
    private boolean enabled;
    private String provider;
    private boolean adUiEnabled;

    static {
        DAI_TYPE = "DAI";
    }

    public SSAI() {
        // Mask 7 sets all three bits, so SSAI() is enabled false, provider "" and adUiEnabled
        // true.
        this(false, null, false, 7);
    }

    public static final String daiType() {
        return DAI_TYPE;
    }

    /** The provider name of Google's DAI: the DAI type. */
    public static String googleDaiProvider() {
        return DAI_TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Booleans go out as 1 or 0, and the creator treats any nonzero int as true. Changing this
        // order breaks createFromParcel.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeString(this.provider);
        dest.writeInt(this.adUiEnabled ? 1 : 0);
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getProvider() {
        return this.provider;
    }

    public void setProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        this.provider = provider;
    }

    public boolean isAdUiEnabled() {
        return this.adUiEnabled;
    }

    public SSAI(boolean enabled, String provider, boolean adUiEnabled) {
        // provider must be non-null, as in setProvider, so the string written to a parcel is never
        // null.
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.enabled = enabled;
        this.provider = provider;
        this.adUiEnabled = adUiEnabled;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SSAI(boolean enabled, String provider, boolean adUiEnabled, int mask) {
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? "" : provider,
                (mask & 4) != 0 ? true : adUiEnabled);
    }

    public static final class SSAIParcelCreator implements Creator {
        @Override
        public SSAI createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean enabled = parcel.readInt() != 0;
            String provider = parcel.readString();
            boolean adUiEnabled = parcel.readInt() != 0;
            // The values go through the checking constructor, so a parcel whose provider string
            // was null is rejected here.
            return new SSAI(enabled, provider, adUiEnabled);
        }

        @Override
        public SSAI[] newArray(int size) {
            return new SSAI[size];
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static String getType() {
            return SSAI.daiType();
        }
    }
}
