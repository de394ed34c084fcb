/*
 * Wraps a stat type name so it can pass through a Parcel, and resolves that name to its
 * microsegment group on demand.
 */
package com.fenronor.jedai.debugging.microsegments.model

import android.os.Parcel
import android.os.Parcelable
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.Stats

data class MicrosegmentStatName(
    val name: String
) : Parcelable {
    /**
     * @throws [IllegalArgumentException] if [name] doesn't exist in [Stats.Type]
     */
    val group: MicrosegmentGroup
        get() = Stats.Type.getByName(name)?.microsegmentGroup
            ?: throw IllegalArgumentException("Unknown Stats.Type $name")

    override fun describeContents() = 0

    /**
     * Only the name is parcelled; group is looked up again on every access, so an unknown name
     * fails when group is read, not when the parcel is restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<MicrosegmentStatName> {
        override fun createFromParcel(parcel: Parcel) = MicrosegmentStatName(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MicrosegmentStatName>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MicrosegmentStatName> = Creator()
    }
}
