/*
 * SurveyFinishDescrtiption holds six nullable strings for one entry of
 * SurveyViewModel.finishDescription and carries them through an Android Parcel. writeToParcel
 * writes them in declaration order and CREATOR reads them back by position, so both sides must
 * keep the same order. Equality and hashing cover all six strings.
 */
package com.altevik.android.presentation.view_model

import android.os.Parcel
import android.os.Parcelable

class SurveyFinishDescrtiption(
    val buttonLabel: String?,
    val buttonUrl: String?,
    val header: String?,
    val text: String?,
    val image: String?,
    val rowStyle: String?
):Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyFinishDescrtiption) return false

        if (buttonLabel != other.buttonLabel) return false
        if (buttonUrl != other.buttonUrl) return false
        if (header != other.header) return false
        if (text != other.text) return false
        if (image != other.image) return false
        if (rowStyle != other.rowStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buttonLabel?.hashCode() ?: 0
        result = 31 * result + (buttonUrl?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (rowStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SurveyFinishDescrtiption(buttonLabel=$buttonLabel, buttonUrl=$buttonUrl, header=$header, text=$text, image=$image, rowStyle=$rowStyle)"
    }

    /**
     * This returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so each nullable string is written directly with no
     * presence flag. SurveyViewModel's Int and Boolean fields, by contrast, need such a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonLabel)
        dest.writeString(buttonUrl)
        dest.writeString(header)
        dest.writeString(text)
        dest.writeString(image)
        dest.writeString(rowStyle)
    }

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that Android's
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<SurveyFinishDescrtiption> {
        /**
         * This reads the strings in the exact order writeToParcel wrote them. The positional
         * constructor call maps them back to buttonLabel through rowStyle.
         */
        override fun createFromParcel(parcel: Parcel): SurveyFinishDescrtiption {
            return SurveyFinishDescrtiption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SurveyFinishDescrtiption?> {
            return arrayOfNulls(size)
        }
    }
}
