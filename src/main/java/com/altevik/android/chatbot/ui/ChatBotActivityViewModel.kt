/*
 * Keeps the chat bot interactor alive for as long as the activity's view model lives.
 */
package com.altevik.android.chatbot.ui

import android.app.Application
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor

class ChatBotActivityViewModel(
    application: Application,
    private val chatBotInteractor: ChatBotInteractor
) : BaseViewModel(application) {

    override fun onCleared() {
        // The interactor is disposed before the base class runs its own cleanup.
        chatBotInteractor.dispose()
        super.onCleared()
    }
}
