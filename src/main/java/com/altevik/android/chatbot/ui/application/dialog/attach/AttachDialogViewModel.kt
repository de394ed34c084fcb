package com.altevik.android.chatbot.ui.application.dialog.attach

import android.app.Application
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor

class AttachDialogViewModel(
    application: Application,
    private val chatBotInteractor: ChatBotInteractor
) : BaseViewModel(application) {

    override fun onCleared() {
        chatBotInteractor.dispose()
        super.onCleared()
    }
}
