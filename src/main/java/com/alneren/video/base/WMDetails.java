/*
 * Carries a watermark configuration (an enabled flag plus token, URL and key strings) as an
 * Android Parcelable, so it can be written to a Parcel and rebuilt from one. The nested creator
 * rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it, so the
 * two methods must change together. equals and hashCode cover all four fields, and two null
 * strings count as equal.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class WMDetails implements Parcelable {

    /**
     * Parcelable needs this public static field named CREATOR; the framework finds it by
     * reflection to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<WMDetails> CREATOR = new WMDetailsCreator();

    /**
     * The constructor does no null checks, so any of the three strings may be null; the parcel,
     * equality and hash code handle null explicitly.
     */
    private boolean enabled;
    private String  wmToken;
    private String  wmUrl;
    private String  wmKey;

    public WMDetails(boolean enabled, String wmToken, String wmUrl, String wmKey) {
        super();
        this.enabled = enabled;
        this.wmToken = wmToken;
        this.wmUrl   = wmUrl;
        this.wmKey   = wmKey;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getWmToken() {
        return this.wmToken;
    }

    public String getWmUrl() {
        return this.wmUrl;
    }

    public String getWmKey() {
        return this.wmKey;
    }

    /** The watermark key is the QuickMark app key. */
    public String getAppKey() {
        return this.wmKey;
    }

    /** The watermark token is the QuickMark app secret. */
    public String getAppSecret() {
        return this.wmToken;
    }

    /** The watermark URL is the QuickMark API's base URL. */
    public String getBaseUrl() {
        return this.wmUrl;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is stored as 1 or 0, and the creator reads any non-zero int back as true.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.wmToken);
        out.writeString(this.wmUrl);
        out.writeString(this.wmKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WMDetails(enabled=");
        sb.append(this.enabled);
        sb.append(", wmToken=");
        sb.append(this.wmToken);
        sb.append(", wmUrl=");
        sb.append(this.wmUrl);
        sb.append(", wmKey=");
        sb.append(this.wmKey);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from the flag as 1 or 0 and folds in each string with the multiplier 31, using 0
        // for null, so objects that equals calls equal also hash alike.
        int result = this.enabled ? 1 : 0;
        result = result * 31 + (this.wmToken == null ? 0 : this.wmToken.hashCode());
        result = result * 31 + (this.wmUrl == null ? 0 : this.wmUrl.hashCode());
        result = result * 31 + (this.wmKey == null ? 0 : this.wmKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WMDetails)) {
            return false;
        }
        WMDetails wmDetails = (WMDetails) other;
        if (this.enabled != wmDetails.enabled) {
            return false;
        }
        // Intrinsics.areEqual handles null: two nulls match, and a null never matches a non-null
        // string.
        if (!Intrinsics.areEqual(this.wmToken, wmDetails.wmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wmUrl, wmDetails.wmUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wmKey, wmDetails.wmKey)) {
            return false;
        }
        return true;
    }

    public static final class WMDetailsCreator implements Parcelable.Creator<WMDetails> {

        WMDetailsCreator() {
            super();
        }

        @Override
        public WMDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read first because writeToParcel wrote the flag before the strings.
            boolean enabled = parcel.readInt() != 0;
            // Java evaluates arguments left to right, so the three readString calls yield token,
            // URL and key in the order they were written, which matches the constructor's
            // parameter order.
            return new WMDetails(enabled, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public WMDetails[] newArray(int size) {
            return new WMDetails[size];
        }
    }
}
