package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable

/** A UPI app installed on the device: its launch activity, package, label and health. */
data class UpiApp(
    val className: String,
    val packageName: String,
    val displayName: String,
    val upiHealth: UpiAppHealth?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(className)
        out.writeString(packageName)
        out.writeString(displayName)
        if (upiHealth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            upiHealth.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpiApp> = object : Parcelable.Creator<UpiApp> {
            override fun createFromParcel(parcel: Parcel): UpiApp = UpiApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UpiAppHealth.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<UpiApp?> = arrayOfNulls(size)
        }
    }
}
