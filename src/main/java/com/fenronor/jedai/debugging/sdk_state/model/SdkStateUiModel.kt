/*
 * One titled list row with optional value strings, with diff rules and Parcelable support.
 */
package com.fenronor.jedai.debugging.sdk_state.model

import android.os.Parcel
import android.os.Parcelable
import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

data class SdkStateUiModel(
    val title: String,
    val values: List<String>?
) : DiffUtilsModel<SdkStateUiModel>, Parcelable {

    override fun isSameContent(newModel: SdkStateUiModel): Boolean = this == newModel

    /**
     * Rows match by title alone, so two rows that share a title count as one item whose content
     * changed.
     */
    override fun isSameItem(newModel: SdkStateUiModel): Boolean {
        return title == newModel.title
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the title and then the values in this same order, and a null
        // values list comes back as null.
        parcel.writeString(title)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkStateUiModel> {
        override fun createFromParcel(parcel: Parcel): SdkStateUiModel {
            return SdkStateUiModel(parcel.readString()!!, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SdkStateUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
