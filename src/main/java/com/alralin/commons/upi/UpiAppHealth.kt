package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable
import com.alralin.commons.HealthStatus

/** The health of a UPI app as the server reports it. */
data class UpiAppHealth(
    val healthStatus: HealthStatus,
    val disablePayment: Boolean,
    val healthStatusIdentifier: Int,
    val healthMessage: String?,
    val healthIcon: String,
    val textColor: String?,
    val backgroundColor: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(healthStatus.name)
        out.writeInt(if (disablePayment) 1 else 0)
        out.writeInt(healthStatusIdentifier)
        out.writeString(healthMessage)
        out.writeString(healthIcon)
        out.writeString(textColor)
        out.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpiAppHealth> = object : Parcelable.Creator<UpiAppHealth> {
            override fun createFromParcel(parcel: Parcel): UpiAppHealth = UpiAppHealth(
                HealthStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<UpiAppHealth?> = arrayOfNulls(size)
        }
    }
}
