/*
 * Hosts the service desk flow as one Compose view inside a view-binding layout, and passes the
 * shared view model factory to the navigation host. Back just finishes the activity, while close
 * can also return a result code if the launching intent asked for it.
 */
package com.altevik.android.chatbot.ui.servicedesk

import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.chatbot.databinding.ActivityServiceDescBinding
import com.altevik.android.chatbot.ui.base.activity.BaseActKt
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

class ServiceDescActivity : BaseActKt<ActivityServiceDescBinding, ServiceDescActivityViewModel>() {
    override val viewModel: ServiceDescActivityViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityServiceDescBinding = ActivityServiceDescBinding.inflate(layoutInflater)

    override fun initUi() {
        binding.composeView.apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed, not
            // just when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChatBotTheme {
                    ServiceDescNavHost(
                        viewModelFactory = viewModelFactory,
                        onBack = remember(this@ServiceDescActivity) { { finish() } },
                        onClose = remember(this@ServiceDescActivity) {
                            {
                                // If the extra is missing it reads as false, so close then acts
                                // like back.
                                if (intent.getBooleanExtra("chat_bot_extra_close_caller_on_close", false)) {
                                    // Result code telling the caller to close as well
                                    setResult(302)
                                }
                                finish()
                            }
                        },
                    )
                }
            }
        }
    }

    companion object
}
