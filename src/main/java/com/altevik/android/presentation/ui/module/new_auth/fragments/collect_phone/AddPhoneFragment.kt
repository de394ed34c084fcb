/*
 * Phone-entry step of the auth flow. It renders AddPhoneScreen into the binding's compose view,
 * and when the screen reports a number through OnPhone, it navigates to the SMS step with that
 * phone, the current flow and the source.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.altevik.android.R
import com.altevik.android.databinding.FragmentAddPhoneBinding
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.new_auth.fragments.BaseAuthNewFragment

class AddPhoneFragment :
    BaseAuthNewFragment<FragmentAddPhoneBinding>(),
    OnPhone {

    override fun viewModel(): Nothing? = null

    override val analyticsPage: ViewPage = ViewPage.ADD_PHONE

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentAddPhoneBinding {
        return FragmentAddPhoneBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        // Runs the base setup first, which shows the host toolbar.
        super.initUi()

        AddPhoneScreen(
            composeView = binding.composeView,
            phoneCallback = this
        ).update()
    }

    override fun onPhone(phone: String) {
        val activity = activity ?: return
        // Nothing happens when flow was never read, for example when the fragment got no
        // arguments; a missing source is sent as "other".
        val flow = flow ?: return

        val navDirection = AddPhoneFragmentDirections.actionCollectPhoneToSms(phone, flow, source ?: "other")
        // Finds the controller of the activity's R.id.auth_host container rather than this
        // fragment's own.
        Navigation.findNavController(activity, R.id.auth_host)
            .navigate(navDirection)
    }
}
