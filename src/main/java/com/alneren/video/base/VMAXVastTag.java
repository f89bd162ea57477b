/*
 * Immutable pair of two non-null strings, a VAST tag id and a tag type, with value equality and a
 * parcel form. writeToParcel writes the id then the type, and the creator reads them back in the
 * same order. VMAX embeds tags in its own parcel this way.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class VMAXVastTag implements Parcelable {
    public static final Parcelable.Creator<VMAXVastTag> CREATOR = new VMAXVastTagParcelCreator();
    private final String vastTagId;
    private final String vastTagType;

    public final String getVastTagId() {
        return this.vastTagId;
    }

    public final String getVastTagType() {
        return this.vastTagType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VMAXVastTag)) {
            return false;
        } else {
            VMAXVastTag tag = (VMAXVastTag)other;
            if (!Intrinsics.areEqual(this.vastTagId, tag.vastTagId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vastTagType, tag.vastTagType);
            }
        }
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals with the usual 31 multiplier; for an id hash of 5 and
        // a type hash of 2 the result is 157.
        return this.vastTagId.hashCode() * 31 + this.vastTagType.hashCode();
    }

    @Override
    public String toString() {
        return "VMAXVastTag(vastTagId=" + this.vastTagId + ", vastTagType=" + this.vastTagType + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No size or marker is written, so inside a VMAX parcel each tag takes exactly these two
        // strings.
        out.writeString(this.vastTagId);
        out.writeString(this.vastTagType);
    }

    public VMAXVastTag(String vastTagId, String vastTagType) {
        Intrinsics.checkNotNullParameter(vastTagId, "vastTagId");
        Intrinsics.checkNotNullParameter(vastTagType, "vastTagType");
        this.vastTagId = vastTagId;
        this.vastTagType = vastTagType;
    }

    public static final class VMAXVastTagParcelCreator implements Creator {
        @Override
        public VMAXVastTag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read is the id; a null
            // string from the parcel is rejected by the constructor's checks.
            return new VMAXVastTag(parcel.readString(), parcel.readString());
        }

        @Override
        public VMAXVastTag[] newArray(int size) {
            return new VMAXVastTag[size];
        }

    }
}
