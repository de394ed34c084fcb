/*
 * Ties the lifetime of a chat bot interactor to this view model by disposing it when the view
 * model is cleared.
 */
package com.altevik.android.chatbot.ui.application

import android.app.Application
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor

class ApplicationFragmentViewModel(application: Application, private val chatBotInteractor: ChatBotInteractor) :
    BaseViewModel(application) {

    override fun onCleared() {
        // Disposes the interactor before the base class cleanup runs.
        this.chatBotInteractor.dispose()
        super.onCleared()
    }

}
