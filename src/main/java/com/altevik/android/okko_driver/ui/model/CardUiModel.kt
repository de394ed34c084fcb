package com.altevik.android.okko_driver.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * One fleet card as the driver screens show it: its labels, its balance (litres for a litres card,
 * one balance a fuel for a money card), its limits as detail blocks, and whether it can be used.
 */
data class CardUiModel(
    val cardAlias: String,
    val maskedCardNum: String,
    @StringRes val balanceLabelId: Int,
    @StringRes val typeLabelId: Int,
    val mlBalance: Long?,
    val active: Boolean,
    val cardType: CardType,
    val litresBalanceText: Pair<String, Int>?,
    val uahCardBalances: List<UahBalanceUiModel>? = null,
    val cardDetails: List<CardDetailsUiModel>? = null,
    val smartVistaCardType: String? = null,
    val enabled: Boolean = active
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readInt() != 0,
        readCardType(parcel),
        parcel.readSerializable() as Pair<String, Int>?,
        parcel.createTypedArrayList(UahBalanceUiModel.CREATOR),
        parcel.readSerializable() as ArrayList<CardDetailsUiModel>?,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /** Written in the order the constructor above reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardAlias)
        parcel.writeString(maskedCardNum)
        parcel.writeInt(balanceLabelId)
        parcel.writeInt(typeLabelId)
        parcel.writeValue(mlBalance)
        parcel.writeInt(if (active) 1 else 0)
        when (cardType) {
            is CardType.Litter -> parcel.writeString(cardType.fuelType.name)
            CardType.Uah -> parcel.writeString(UAH)
            CardType.TokaUah -> parcel.writeString(TOKA_UAH)
            CardType.Unknown -> parcel.writeString(null)
        }
        parcel.writeSerializable(litresBalanceText)
        parcel.writeTypedList(uahCardBalances)
        parcel.writeSerializable(cardDetails?.let { ArrayList(it) })
        parcel.writeString(smartVistaCardType)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardUiModel> {
        private const val UAH = "Uah"
        private const val TOKA_UAH = "TokaUah"

        private fun readCardType(parcel: Parcel): CardType = when (val name = parcel.readString()) {
            null -> CardType.Unknown
            UAH -> CardType.Uah
            TOKA_UAH -> CardType.TokaUah
            else -> CardType.Litter(FuelCardType.valueOf(name))
        }

        override fun createFromParcel(parcel: Parcel): CardUiModel = CardUiModel(parcel)

        override fun newArray(size: Int): Array<CardUiModel?> = arrayOfNulls(size)
    }
}

/**
 * One limit of a card: its title and rows of (label, value, unit) string resources and text.
 */
data class CardDetailsUiModel(
    val title: String,
    val row: List<Triple<Int, String, Int>>
) : java.io.Serializable
