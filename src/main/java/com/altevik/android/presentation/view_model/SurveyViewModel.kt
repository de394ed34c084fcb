/*
 * SurveyViewModel holds one survey's data and carries it through Android Parcels. It writes fields
 * in a fixed order that createFromParcel reads back in the same order. Nullable numbers and
 * booleans travel as a presence flag followed by the value, and finish descriptions travel as a
 * count followed by each entry's own parcel form.
 */
package com.altevik.android.presentation.view_model

import android.os.Parcel
import android.os.Parcelable

/**
 * uniqueId defaults to id followed by surveyVersion. Kotlin string concatenation prints a null as
 * the text null, so id "s1" with a null version gives "s1null", while "s1" with "2" gives "s12".
 */
class SurveyViewModel(
    val id : String,
    val surveyVersion : String?,
    val title : String,
    val description: String?,
    val isAwardAvailable: Boolean?,
    val timeEstimate: Int?,
    val inProgress:Boolean?,
    val progress:Int?,
    val uniqueId:String = id+surveyVersion,
    var finishDescription: List<SurveyFinishDescrtiption>?
):Parcelable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyViewModel) return false

        if (id != other.id) return false
        if (surveyVersion != other.surveyVersion) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (isAwardAvailable != other.isAwardAvailable) return false
        if (timeEstimate != other.timeEstimate) return false
        if (inProgress != other.inProgress) return false
        if (progress != other.progress) return false
        if (uniqueId != other.uniqueId) return false
        if (finishDescription != other.finishDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (surveyVersion?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isAwardAvailable?.hashCode() ?: 0)
        result = 31 * result + (timeEstimate?.hashCode() ?: 0)
        result = 31 * result + (inProgress?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + (finishDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SurveyViewModel(id=$id, surveyVersion=$surveyVersion, title=$title, description=$description, isAwardAvailable=$isAwardAvailable, timeEstimate=$timeEstimate, inProgress=$inProgress, progress=$progress, uniqueId=$uniqueId, finishDescription=$finishDescription)"
    }

    override fun describeContents(): Int = 0

    /**
     * Every write here has a matching read at the same position in createFromParcel. Adding,
     * removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(surveyVersion)
        writeString(title)
        writeString(description)
        // The presence flag is 0 for null, with nothing following it. A flag of 1 is followed by
        // the value, and a Boolean is stored as 1 for true and 0 for false.
        if (isAwardAvailable == null)  writeInt(0)
        else {
            writeInt(1)
            writeInt(if (isAwardAvailable) 1 else 0)
        }
        if (timeEstimate == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(timeEstimate)
        }
        if (inProgress == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (inProgress) 1 else 0)
        }
        if (progress == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(progress)
        }
        // uniqueId is written as stored rather than rebuilt on read, so a value passed explicitly
        // to the constructor survives the round trip.
        writeString(uniqueId)
        if (finishDescription == null) writeInt(0)
        else {
            writeInt(1)
            // The !! is needed because finishDescription is a var, which Kotlin will not
            // smart-cast after the null check. The size goes first so the reader knows how many
            // entries follow.
            writeInt(finishDescription!!.size)
            finishDescription!!.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR: Parcelable.Creator<SurveyViewModel> {
        /**
         * Arguments are evaluated left to right, so the reads run in write order. Each flagged
         * field reads its flag first and reads a value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SurveyViewModel(
                readString()!!,
                readString(),
                readString()!!,
                readString(),
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt(),
                readString()!!,
                if (readInt() == 0)  null
                else  {
                    val size = readInt()
                    // Each entry consumes its six strings from the same parcel in turn.
                    List(size) { SurveyFinishDescrtiption.createFromParcel(parcel) }
                }
            )

        }

        override fun newArray(size: Int): Array<SurveyViewModel?> = arrayOfNulls(size)
    }
}
