/*
 * Holds the navigation arguments for the details fragment: exactly one required, non-null prize
 * model. `fromBundle` rebuilds it from a `Bundle` under the key "present_model". It throws instead
 * of returning args that are partial or null.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel

import java.io.Serializable

data class PresentDetailsEyeForAnEyeFragmentArgs(
    val presentModel: MyPrizeModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresentDetailsEyeForAnEyeFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own `MyPrizeModel`
            // class.
            bundle.classLoader = PresentDetailsEyeForAnEyeFragmentArgs::class.java.classLoader
            val presentModel: MyPrizeModel?
            if (bundle.containsKey("present_model")) {
                // This is a runtime type check. If `MyPrizeModel` is neither `Parcelable` nor
                // `Serializable`, it fails with `UnsupportedOperationException` before the bundle
                // is read.
                if (!Parcelable::class.java.isAssignableFrom(MyPrizeModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        MyPrizeModel::class.java
                    )) {
                    throw UnsupportedOperationException(MyPrizeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null passes here and is rejected
                // just below. A value of another type throws `ClassCastException`.
                presentModel = bundle["present_model"] as MyPrizeModel?
                if (presentModel == null) {
                    throw IllegalArgumentException("Argument \"present_model\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key is always an error.
                throw IllegalArgumentException("Required argument \"present_model\" is missing and does not have an android:defaultValue")
            }

            return PresentDetailsEyeForAnEyeFragmentArgs(presentModel)
        }
    }
}
