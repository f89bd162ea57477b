/*
 * Parcelable pair of an enabled flag and an optional UpiAppHealth. writeToParcel writes the flag
 * as an int, then a presence int, then the health's own fields only when present. createFromParcel
 * must read in exactly that order, or every later value in the parcel shifts.
 */
package com.alralin.commons.upi;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpiCollectAvailability implements Parcelable {
    public static final Parcelable.Creator<UpiCollectAvailability> CREATOR = new Creator();
    private final UpiAppHealth health;
    private final boolean isInstrumentEnabled;

    public static final class Creator implements Parcelable.Creator<UpiCollectAvailability> {
        @Override
        public final UpiCollectAvailability createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean z = true;
            // Any non-zero int reads as true, which covers the 1 that writeToParcel writes.
            if (parcel.readInt() == 0) {
                z = false;
            }
            // The presence marker is read first; only when it is non-zero does UpiAppHealth's
            // creator read the health's fields from the same parcel.
            return new UpiCollectAvailability(z, (parcel.readInt() == 0 ? null : UpiAppHealth.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public final UpiCollectAvailability[] newArray(int i) {
            return new UpiCollectAvailability[i];
        }
    }

    public UpiCollectAvailability(boolean z, UpiAppHealth upiAppHealth) {
        this.isInstrumentEnabled = z;
        this.health = upiAppHealth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final UpiAppHealth getHealth() {
        return this.health;
    }

    public final boolean isInstrumentEnabled() {
        return this.isInstrumentEnabled;
    }

    // Bits set in i select the default value for the matching argument.
    public UpiCollectAvailability(boolean z, UpiAppHealth upiAppHealth, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : upiAppHealth);
    }

    /**
     * Mask 3 sets bits 1 and 2, so both arguments take their defaults and the result is (false,
     * null).
     */
    public UpiCollectAvailability() {
        this(false, (UpiAppHealth) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isInstrumentEnabled ? 1 : 0);
        UpiAppHealth upiAppHealth = this.health;
        if (upiAppHealth == null) {
            // A null health is written as a single 0 with nothing after it, which createFromParcel
            // turns back into null.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        upiAppHealth.writeToParcel(parcel, i);
    }
}
