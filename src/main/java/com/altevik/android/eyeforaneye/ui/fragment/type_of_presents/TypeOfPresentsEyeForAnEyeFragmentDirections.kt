package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import android.os.Bundle
import androidx.navigation.NavDirections
import com.altevik.android.eyeforaneye.R

/**
 * The private constructor means this class is only a namespace for the two direction types and
 * their factories.
 */
abstract class TypeOfPresentsEyeForAnEyeFragmentDirections private constructor() {
    data class AutoChances(
        val typeSection: String? = null,
        val extraData: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.auto_chances

        /**
         * Each read builds a new Bundle. Null values are stored under their keys, so fromBundle
         * finds the key and returns null rather than "null".
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("typeSection", this.typeSection)
                bundle.putString("extraData", this.extraData)
                return bundle
            }
    }

    data class MyPresents(
        val typeSection: String? = null,
        val extraData: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.my_presents

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("typeSection", this.typeSection)
                bundle.putString("extraData", this.extraData)
                return bundle
            }
    }

    companion object {
        /**
         * Both factories default their arguments to null and return the data class for the
         * matching action id.
         */
        fun autoChances(typeSection: String? = null, extraData: String? = null): NavDirections =
            AutoChances(typeSection, extraData)

        fun myPresents(typeSection: String? = null, extraData: String? = null): NavDirections =
            MyPresents(typeSection, extraData)
    }
}
