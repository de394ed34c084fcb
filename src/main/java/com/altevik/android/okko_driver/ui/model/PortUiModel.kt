package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.altevik.android.domain.model_kt.diver_toka.PortStatus

/** One connector of an EV station as the connector list shows it. */
data class PortUiModel(
    val id: String,
    val number: Int,
    val title: String,
    val price: Double,
    val power: Float?,
    val icon: String,
    val status: PortStatus?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(number)
        dest.writeString(title)
        dest.writeDouble(price)
        dest.writeValue(power)
        dest.writeString(icon)
        dest.writeString(status?.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PortUiModel> {
        override fun createFromParcel(parcel: Parcel): PortUiModel = PortUiModel(
            id = parcel.readString()!!,
            number = parcel.readInt(),
            title = parcel.readString()!!,
            price = parcel.readDouble(),
            power = parcel.readValue(Float::class.java.classLoader) as Float?,
            icon = parcel.readString()!!,
            status = parcel.readString()?.let { PortStatus.valueOf(it) }
        )

        override fun newArray(size: Int): Array<PortUiModel?> = arrayOfNulls(size)
    }
}
