/*
 * Builds the navigation action that opens present details, with the chosen MyPrizeModel packed
 * into the action's argument Bundle.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.R
import java.io.Serializable

sealed class MyPresentsEyeForAnEyeFragmentDirections {
    companion object {
        fun presentDetails(
            presentModel: MyPrizeModel
        ): NavDirections = PresentDetails(
            presentModel
        )
    }

    /**
     * The model is kept as is, and it is packed into a Bundle only when arguments is read, so a
     * model that can't be packed fails only at that point.
     */
    data class PresentDetails(private val presentModel: MyPrizeModel) : NavDirections {
        override val actionId: Int = R.id.present_details

        override val arguments: Bundle
            /**
             * The casts depend on runtime type checks that the compiler can't follow, so the
             * never-succeeds warning is suppressed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a model that implements both is
                // stored as a Parcelable. Either way it is stored under "present_model"; if it
                // implements neither, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(MyPrizeModel::class.java)) {
                    result.putParcelable("present_model", this.presentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyPrizeModel::class.java)) {
                    result.putSerializable("present_model", this.presentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(MyPrizeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
