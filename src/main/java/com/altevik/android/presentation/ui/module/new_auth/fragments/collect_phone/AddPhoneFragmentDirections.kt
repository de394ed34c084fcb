/*
 * Typed navigation from the phone screen to the SMS step. ActionCollectPhoneToSms pairs the action
 * id with phone, flow and source and builds a fresh argument Bundle each time arguments is read.
 * It uses the keys "flow" and "source", the same keys that BaseAuthNewFragment.initParams reads.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import java.io.Serializable

abstract class AddPhoneFragmentDirections private constructor() {
	data class ActionCollectPhoneToSms(
		public val phone: String,
		public val flow: AuthFlow,
		public val source: String,
	) : NavDirections {
		public override val actionId: Int = R.id.action_collect_phone_to_sms

		public override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("phone", this.phone)
				// The storage call depends on AuthFlow's runtime class, Parcelable or
				// Serializable; if it is neither, reading arguments throws instead of returning a
				// bundle.
				if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
					result.putParcelable("flow", this.flow as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
					result.putSerializable("flow", this.flow as Serializable)
				} else {
					throw UnsupportedOperationException(AuthFlow::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putString("source", this.source)
				return result
			}
	}

	public companion object {
		/**
		 * Returns the data class typed as NavDirections, ready for NavController.navigate.
		 */
		public fun actionCollectPhoneToSms(
			phone: String,
			flow: AuthFlow,
			source: String,
		): NavDirections = ActionCollectPhoneToSms(phone, flow, source)
	}
}
