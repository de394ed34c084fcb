/*
 * Row model for one stat inside a microsegment list. It is built from a Stats entry plus a
 * background flag, compared for list diffing by identity and by content, and written to a Parcel
 * field by field so a screen can save and restore it.
 */
package com.fenronor.jedai.debugging.microsegments.model

import android.os.Parcel
import android.os.Parcelable
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

data class MicrosegmentRangeUiModel(
    val name: String,
    val index1: String?,
    val index2: String?,
    var value: String,
    val background: Boolean
) : DiffUtilsModel<MicrosegmentRangeUiModel>, Parcelable {

    /**
     * Takes the row name from the stat's time range value, so rows from one range share a name.
     */
    constructor(stats: Stats, bg: Boolean) : this(
        stats.timeRange.value,
        stats.index1,
        stats.index2,
        stats.text,
        bg
    )

    /**
     * Rows count as the same item when name and index1 match, even if index2, value or background
     * differ; isSameContent then decides whether the row needs rebinding.
     */
    override fun isSameItem(newModel: MicrosegmentRangeUiModel) =
        name == newModel.name && index1 == newModel.index1

    override fun isSameContent(newModel: MicrosegmentRangeUiModel) = this == newModel

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(index1)
        parcel.writeString(index2)
        parcel.writeString(value)
        parcel.writeInt(if (background) 1 else 0)
    }

    class Creator : Parcelable.Creator<MicrosegmentRangeUiModel> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them, with the background flag
         * stored as 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel): MicrosegmentRangeUiModel =
            MicrosegmentRangeUiModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<MicrosegmentRangeUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MicrosegmentRangeUiModel> = Creator()
    }
}
