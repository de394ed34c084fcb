package com.altevik.android.chatbot.ui.success

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessAction
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessScreenConfig
import com.altevik.android.chatbot.ui.success.models.enums.ApplicationUIVariant
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.interactor.ChatBotInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel для экрана успешной отправки/черновика.
 * Управляет состоянием UI и поддержкой работы с [ChatBotInteractor] для очистки ресурсов.
 *
 * @property chatBotInteractor Интерактор для чат-бота, требуется для dispose'а в [onCleared]
 */
class ApplicationSuccessViewModel(
    application: Application,
    private val chatBotInteractor: ChatBotInteractor,
) : BaseViewModel(application) {
    // Внутреннее состояние экрана: выбранный вариант UI, по умолчанию DEFAULT
    private val screenType = MutableStateFlow(ApplicationUIVariant.DEFAULT)

    // Сообщение об успехе или пустая строка
    private val _successMessage = MutableStateFlow<String>("")
    /**
     * Stays an empty string until setTicketId receives a non-blank ticket ID.
     */
    val successMessage: StateFlow<String> = _successMessage.asStateFlow()

    // Высокоуровневый state для UI: вычисленная конфигурация экрана на основе screenType
    val screenConfig: StateFlow<ApplicationSuccessScreenConfig> =
        screenType
            .map { type -> buildConfig(type) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = buildConfig(screenType.value),
            )

    /**
     * Собирает конфигурацию UI на основе типа экрана.
     * Тексты берутся из ресурсов через application.
     *
     * @param screenTypeValue Тип экрана (DEFAULT или DRAFT)
     * @return Готовая конфигурация экрана
     */
    private fun buildConfig(screenTypeValue: ApplicationUIVariant): ApplicationSuccessScreenConfig =
        when (screenTypeValue) {
            // DEFAULT and DRAFT differ only in title and description. The image, button texts and
            // actions are the same.
            ApplicationUIVariant.DEFAULT -> {
                ApplicationSuccessScreenConfig(
                    imageRes = R.drawable.img_chatbot_success,
                    titleText = getStringRes(R.string.chatbot_success_title_default),
                    description = getStringRes(R.string.chatbot_success_description_default),
                    primaryButtonText = getStringRes(R.string.chatbot_success_primary_action),
                    primaryAction = ApplicationSuccessAction.OPEN_SERVICE_DESK,
                    secondaryButtonText = getStringRes(R.string.chatbot_success_secondary_action),
                    secondaryAction = ApplicationSuccessAction.OPEN_MAIN,
                )
            }
            ApplicationUIVariant.DRAFT -> {
                ApplicationSuccessScreenConfig(
                    imageRes = R.drawable.img_chatbot_success,
                    titleText = getStringRes(R.string.chatbot_success_title_draft),
                    description = getStringRes(R.string.chatbot_success_description_draft),
                    primaryButtonText = getStringRes(R.string.chatbot_success_primary_action),
                    primaryAction = ApplicationSuccessAction.OPEN_SERVICE_DESK,
                    secondaryButtonText = getStringRes(R.string.chatbot_success_secondary_action),
                    secondaryAction = ApplicationSuccessAction.OPEN_MAIN,
                )
            }
        }

    /**
     * Получает строку из ресурсов по ID.
     */
    private fun getStringRes(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Получает строку из ресурсов с аргументами.
     */
    private fun getStringRes(
        resId: Int,
        vararg formatArgs: Any,
    ): String {
        // The spread operator is needed. Without it, the whole array would be passed as one format
        // argument.
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    /**
     * Освобождает ресурсы при уничтожении ViewModel.
     */
    override fun onCleared() {
        // The interactor is released when this screen's ViewModel is cleared, before the base
        // class cleanup runs.
        chatBotInteractor.dispose()
        super.onCleared()
    }

    /**
     * Устанавливает тип экрана (DEFAULT или DRAFT).
     *
     * @param uiVariant Тип экрана
     */
    fun setScreenType(uiVariant: ApplicationUIVariant) {
        // This rebuilds screenConfig only. A message already set by setTicketId is not
        // recalculated for the new variant.
        screenType.value = uiVariant
    }

    /**
     * Устанавливает сообщение об успехе с ID тикета.
     *
     * @param ticketId ID созданного/сохраненного обращения
     */
    fun setTicketId(ticketId: String?) {
        // A null or blank ID leaves the previous message as it was instead of clearing it.
        if (ticketId.isNullOrBlank()) return

        // Определяем, какую строку использовать
        val message =
            when (screenType.value) {
                ApplicationUIVariant.DEFAULT -> {
                    // Обращение успешно отправлено
                    getStringRes(R.string.chatbot_success_ticket_id, ticketId)
                }
                ApplicationUIVariant.DRAFT -> {
                    // Черновик обращения сохранён
                    getStringRes(R.string.chatbot_success_ticket_id_draft, ticketId)
                }
            }
        _successMessage.value = message
    }
}
