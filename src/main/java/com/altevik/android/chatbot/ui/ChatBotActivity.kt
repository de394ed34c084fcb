/*
 * Hosts the chat bot flow in one Compose view: the activity inflates its binding, puts the themed
 * navigation host into it, and, once an application is submitted, swaps itself for the success
 * screen. The same viewModelFactory backs both this activity's view model and the navigation host.
 */
package com.altevik.android.chatbot.ui

import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.databinding.ActivityChatBotBinding
import com.altevik.android.chatbot.ui.base.activity.BaseActKt
import com.altevik.android.chatbot.ui.navigation.ChatBotNavHost
import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity
import com.altevik.android.chatbot.ui.success.models.enums.ApplicationUIVariant
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

class ChatBotActivity : BaseActKt<ActivityChatBotBinding, ChatBotActivityViewModel>() {

    override val viewModel: ChatBotActivityViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityChatBotBinding =
        ActivityChatBotBinding.inflate(layoutInflater)

    override fun initUi() {
        with(binding.composeView) {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChatBotTheme {
                    ChatBotNavHost(
                        viewModelFactory = viewModelFactory,
                        onSubmitApplication = { openApplicationSuccess() }
                    )
                }
            }
        }
    }

    private fun openApplicationSuccess() {
        startActivity(
            ApplicationSuccessActivity.newIntent(this, ApplicationUIVariant.DEFAULT, null)
        )
        // The push animation is set right after startActivity so it applies to this transition,
        // and finish drops the chat bot screen so Back does not return to it.
        overridePendingTransition(R.anim.push_enter_anim, R.anim.push_exit_anim)
        finish()
    }

    companion object
}
