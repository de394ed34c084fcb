/*
 * Turns a list of stats into one named microsegment with a row per stat, alternating row
 * backgrounds per time range. The parcel form writes the name, then a row count, then each row
 * through the row model's own writeToParcel, and Creator reads them back in that order.
 */
package com.fenronor.jedai.debugging.microsegments.model

import android.os.Parcel
import android.os.Parcelable
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

data class MicrosegmentUiModel(
    val name: String,
    val values: List<MicrosegmentRangeUiModel>
) : DiffUtilsModel<MicrosegmentUiModel>, Parcelable {
    class Creator : Parcelable.Creator<MicrosegmentUiModel> {
        override fun createFromParcel(parcel: Parcel): MicrosegmentUiModel {
            val name = parcel.readString()!!
            // The count written by writeToParcel tells how many rows follow; each row is read
            // through the row model's CREATOR so the parcel position advances row by row.
            val size = parcel.readInt()
            val list = buildList(capacity = size) {
                repeat(size) {
                    add(MicrosegmentRangeUiModel.CREATOR.createFromParcel(parcel))
                }
            }
            return MicrosegmentUiModel(name, list.toMutableList())
        }

        override fun newArray(size: Int): Array<MicrosegmentUiModel?> = arrayOfNulls(size)
    }

    // Consecutive entries sharing a time range get the same background flag; it flips on each new range
    @Suppress("UNCHECKED_CAST")
    constructor(stats: List<Stats>) : this(
        stats.firstOrNull()?.name ?: "",
        ArrayList()
    ) {
        var oldRange: TimeRange? = null
        var bg = false
        // Ranges are compared by reference, so equal but distinct TimeRange objects still flip the
        // flag. For ranges A, A, B the backgrounds are true, true, false. An empty list gives the
        // name "" and no rows.
        stats.forEach { newStat ->
            if (oldRange !== newStat.timeRange) {
                bg = !bg
            }
            oldRange = newStat.timeRange
            (values as MutableList<MicrosegmentRangeUiModel>).add(MicrosegmentRangeUiModel(newStat, bg))
        }
    }

    override fun isSameContent(newModel: MicrosegmentUiModel) = this == newModel

    /**
     * Identity is the name alone, so a changed row list under the same name counts as changed
     * content, not as a new item.
     */
    override fun isSameItem(newModel: MicrosegmentUiModel) = name == newModel.name

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MicrosegmentUiModel> = Creator()
    }
}
