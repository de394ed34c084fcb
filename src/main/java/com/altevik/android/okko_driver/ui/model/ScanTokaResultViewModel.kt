/*
 * Parcelable holder for a TokaStationUiModel, an optional mutable card and an optional event
 * string. The Parcel constructor reads these back in the order writeToParcel writes them: station,
 * then the card flag with the card, then event.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ScanTokaResultViewModel(
    val tokaStation: TokaStationUiModel,
    var card: CardUiModel?,
    val event: String?,
) : Parcelable {

    /**
     * A flag of 0 means the card is null, so CardUiModel is parsed only when the writer put 1.
     * Event is read last and may be null.
     */
    constructor(parcel: Parcel) : this(
        TokaStationUiModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardUiModel.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tokaStation.writeToParcel(parcel, flags)
        if (card == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            card!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(event)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanTokaResultViewModel> {
        override fun createFromParcel(parcel: Parcel): ScanTokaResultViewModel {
            return ScanTokaResultViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ScanTokaResultViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
