/*
 * CSAI is a Parcelable value holding an enabled flag, a provider string and an option flag. It can
 * be built directly, through a bit-mask constructor that swaps in defaults, or read back from a
 * Parcel by its Creator. writeToParcel and Creator.fromParcel must keep the same field order:
 * enabled, provider, optionFlag. The provider is fixed at construction, while the enabled flag can
 * be changed afterwards.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public class CSAI implements Parcelable {
    /**
     * Shared instance whose static getters return the two provider constants.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public static final Parcelable.Creator<CSAI> CREATOR = new Creator();
    private static final String IMA_PROVIDER = "IMA";
    private static final String VMAX_PROVIDER = "VMAX";
    /**
     * Stored in the parcel as an int: 1 for true, 0 for false.
     */
    private boolean enabled;
    private final String provider;
    private boolean optionFlag;

    /**
     * The provider must be non-null, because checkNotNullParameter throws on null.
     */
    public CSAI(boolean enable, String provider, boolean optionFlag) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.enabled = enable;
        this.provider = provider;
        this.optionFlag = optionFlag;
    }

    public static final String imaProvider() {
        return IMA_PROVIDER;
    }

    public static final String vmaxProvider() {
        return VMAX_PROVIDER;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public CSAI(boolean enable, String provider, boolean optionFlag, int mask) {
        // For example, mask 5 (bits 1 and 4) gives enabled false, keeps the given provider, and
        // gives optionFlag true.
        this((mask & 1) != 0 ? false : enable, (mask & 2) != 0 ? "" : provider, (mask & 4) != 0 ? true : optionFlag);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isOptionFlag() {
        return optionFlag;
    }

    public CSAI() {
        // Mask 7 replaces all three arguments, so the result is (false, "", true). The null
        // provider is swapped for "" before the non-null check runs.
        this(false, null, false, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(enabled ? 1 : 0);
        // A null provider read back from the parcel would fail the constructor's non-null check in
        // fromParcel.
        out.writeString(provider);
        out.writeInt(optionFlag ? 1 : 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getIMA() {
            return CSAI.imaProvider();
        }

        public static String getVMAX() {
            return CSAI.vmaxProvider();
        }

        /**
         * The byte parameter is ignored; this constructor only makes the private one callable for
         * the static Companion field.
         */
        public Companion(byte b) {
            this();
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public static CSAI fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the values in the same order writeToParcel wrote them; any non-zero int counts
            // as true.
            return new CSAI(parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
        }

        public static CSAI[] newArrayOf(int size) {
            return new CSAI[size];
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return fromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }
    }
}
