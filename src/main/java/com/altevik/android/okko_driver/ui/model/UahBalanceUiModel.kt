/*
 * Describes one fuel balance entry: an icon, a balance in kopecks, a quantity in millilitres,
 * optional display texts, and selection and priority state. All of it is copied through a
 * hand-written Parcel format that is written and read in the same field order.
 */
package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlin.Pair

data class UahBalanceUiModel(
    @DrawableRes val imageRes: Int, // Иконка
    val balanceKop: Long,
    val balanceText: Pair<String, Int>?, // Строка баланса
    val quantityMl: Long,
    val quantityText: Pair<String, Int>?, // Строка количества
    val fuelType: FuelCardType,
    var selected: Boolean = false, // Выбран ли элемент

    var priority:Int = 0
) : Parcelable {
    /**
     * readSerializable returns an untyped object, so each Pair is cast back, and a null Pair
     * written by writeToParcel reads back as null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as Pair<String, Int>?,
        parcel.readLong(),
        parcel.readSerializable() as Pair<String, Int>?,
        FuelCardType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeLong(balanceKop)
        parcel.writeSerializable(balanceText)
        parcel.writeLong(quantityMl)
        parcel.writeSerializable(quantityText)
        // Written by name, so the constructor's valueOf throws if no constant has that name.
        parcel.writeString(fuelType.name)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UahBalanceUiModel> {
        override fun createFromParcel(parcel: Parcel): UahBalanceUiModel {
            return UahBalanceUiModel(parcel)
        }

        override fun newArray(size: Int): Array<UahBalanceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
