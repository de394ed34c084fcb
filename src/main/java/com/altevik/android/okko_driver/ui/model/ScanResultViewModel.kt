/*
 * Carries the outcome of a scan between Android components as a Parcelable, with an optional
 * coupon and card that stay mutable after creation. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR routes unparcelling through that constructor.
 * Two top-level helpers build a blank instance.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ScanResultViewModel(
    val serviceName: String,
    val address: String,
    val fuel: FuelViewModel,
    private val event: String?,
    val token: String,
    private val scannedSession: String,
    var coupon: FuelCouponUiModel? = null,
    var card: CardUiModel? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. An int flag comes before coupon and
     * before card: 0 means null, and any other value means a nested model follows. The !! reads
     * throw if a required string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FuelViewModel.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else FuelCouponUiModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardUiModel.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        parcel.writeString(address)
        fuel.writeToParcel(parcel, flags)
        parcel.writeString(event)
        parcel.writeString(token)
        parcel.writeString(scannedSession)
        // Writing 1 before the coupon tells the reader to parse it. For null only 0 is written, so
        // the reader consumes nothing more.
        if (coupon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            coupon!!.writeToParcel(parcel, flags)
        }
        if (card == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            card!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanResultViewModel> {
        override fun createFromParcel(parcel: Parcel): ScanResultViewModel {
            return ScanResultViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ScanResultViewModel?> {
            return arrayOfNulls(size)
        }
    }
}

fun emptyFuelViewModel(): FuelViewModel {
    return FuelViewModel(0, FuelCardType.UNKNOWN)
}

/**
 * Sets event to null and leaves coupon and card at their null defaults. Fuel comes from
 * emptyFuelViewModel.
 */
fun emptyScanResultViewModel(): ScanResultViewModel {
    return ScanResultViewModel("", "", emptyFuelViewModel(), null, "", "")
}
