/*
 * Shows a success screen written in Compose inside a view-binding activity. Callers build the
 * intent with newIntent, which stores the UI variant by name and an optional ticket id as extras.
 * initUi reads both back into the view model, then hosts ApplicationSuccessRoute. Every route
 * action, the close callback and the back button end in finish, which plays a pop animation.
 */
package com.altevik.android.chatbot.ui.success

import android.content.Context
import android.content.Intent

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.databinding.ActivityApplicationSuccessBinding
import com.altevik.android.chatbot.ui.base.activity.BaseActKt
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessAction
import com.altevik.android.chatbot.ui.success.models.enums.ApplicationUIVariant
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.navigation.launchChatBotServiceDesk
import com.altevik.android.common.navigation.launchPresentationMain

internal class ApplicationSuccessActivity : BaseActKt<ActivityApplicationSuccessBinding, ApplicationSuccessViewModel>() {

    override val viewModel: ApplicationSuccessViewModel by viewModels { viewModelFactory }

    private fun handleAction(action: ApplicationSuccessAction) {
        when (action) {
            ApplicationSuccessAction.OPEN_MAIN -> launchPresentationMain()
            ApplicationSuccessAction.OPEN_SERVICE_DESK -> launchChatBotServiceDesk()
            ApplicationSuccessAction.CLOSE -> Unit
        }
        // Each action, CLOSE included, closes this screen after any launch it starts.
        finish()
    }

    override fun initBinding() = ActivityApplicationSuccessBinding.inflate(layoutInflater)

    override fun finish() {
        super.finish()
        // Runs after super.finish so the pop animations replace the default exit transition, and
        // every way out passes through here.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun initUi() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // A missing or unrecognised name falls back to DEFAULT: for example, "FOO" makes valueOf
        // throw, and runCatching turns that into DEFAULT.
        val screenType = intent.getStringExtra("extra_ui_variant")?.let {
            runCatching { ApplicationUIVariant.valueOf(it) }.getOrDefault(ApplicationUIVariant.DEFAULT)
        } ?: ApplicationUIVariant.DEFAULT
        viewModel.setScreenType(screenType)

        val ticketId = intent.getStringExtra("extra_ticket_id")
        viewModel.setTicketId(ticketId)

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle being destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChatBotTheme {
                    ApplicationSuccessRoute(
                        viewModel = viewModel,
                        onAction = ::handleAction,
                        onClose = { finish() }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initUi, and a null ticketId reaches the view
         * model as null.
         */
        fun newIntent(context: Context, variant: ApplicationUIVariant, ticketId: String?): Intent =
            Intent(context, ApplicationSuccessActivity::class.java)
                .putExtra("extra_ui_variant", variant.name)
                .putExtra("extra_ticket_id", ticketId)
    }

}
