/*
 * Holds the chat screen's greeting as a title/subtitle pair in a read-only StateFlow, filled with
 * fixed text at construction, and disposes the injected interactor when the view model is cleared.
 */
package com.altevik.android.chatbot.ui.chat

import android.app.Application

import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatBotFragmentViewModel(application: Application,
                               private val chatBotInteractor: ChatBotInteractor): BaseViewModel(application) {

    /**
     * Starts as two empty strings until init replaces both values.
     */
    private val _messageState = MutableStateFlow("" to "")
    val messageState: StateFlow<Pair<String, String>> = _messageState.asStateFlow()

    init {
        loadChatStub()
    }

    fun loadChatStub() {
        _messageState.value = "Вітаю, Олено! Я твій персональний асистент." to
                "Вибери потрібну категорію або введи текст"
    }

    override fun onCleared() {
        chatBotInteractor.dispose()
        super.onCleared()
    }
}
