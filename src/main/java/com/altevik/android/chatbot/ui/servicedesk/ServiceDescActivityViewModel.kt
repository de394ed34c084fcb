/*
 * Holds the service desk activity's interactor and calls its dispose when the view model is
 * cleared, before the base cleanup runs.
 */
package com.altevik.android.chatbot.ui.servicedesk

import android.app.Application
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor

class ServiceDescActivityViewModel(
    application: Application,
    private val chatBotInteractor: ChatBotInteractor
) : BaseViewModel(application) {

    override fun onCleared() {
        chatBotInteractor.dispose()
        super.onCleared()
    }
}
