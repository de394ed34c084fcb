/*
 * Builds navigation from the connector picker to card selection. cardSelectionFragment wraps a
 * TokaConnectResultUiModel in a NavDirections whose action id is R.id.card_selection_fragment. The
 * argument bundle is rebuilt on every read of arguments and stores the model under the key
 * "connect", so the destination must read that key.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

abstract class TokaChoseConnectorFragmentDirections() {
    companion object {
        fun cardSelectionFragment(connect: TokaConnectResultUiModel): NavDirections = CardSelectionFragment(connect)
    }

    class CardSelectionFragment(
        private val connect: TokaConnectResultUiModel
    ) : NavDirections {
        public override val actionId: Int = R.id.card_selection_fragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable. A type implementing neither makes every read of arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    result.putParcelable("connect", this.connect as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    result.putSerializable("connect", this.connect as Serializable)
                } else {
                    throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two directions are equal when their connect models are equal, which matches hashCode
         * using only the model's hash.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardSelectionFragment) return false
            if (this.connect != other.connect) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = connect.hashCode()
            return result
        }

        public override fun toString(): String = "CardSelectionFragment(connect=$connect)"
    }
}
