package com.altevik.android.chatbot.ui.application

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.common.ui.util.dpToSp

/**
 * Shared label content for the application screen buttons, held as single instances so every call
 * site reuses the same lambda. Each label takes the numeric size of labelLarge, treats it as dp
 * and passes it through dpToSp. For example, a 14 sp labelLarge becomes 14.dp before conversion.
 * screenWithNoOpHandlers passes five no-op handlers to ApplicationScreen, so its clicks do nothing.
 */
object ComposableSingletonsApplicationScreen {

    // ======= КНОПКА ОТКРЫТИЯ КАРТЫ =================

    internal val openMapLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.chatbot_open_azk_map),
            fontSize = dpToSp(MaterialTheme.typography.labelLarge.fontSize.value.dp)
        )
    }

    // ======= КНОПКА ОТКРЫТИЯ ОКНА ВЫБОРА КАТЕГОРИИ ===========

    internal val openCategoriesLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.chatbot_open_categories),
            fontSize = dpToSp(MaterialTheme.typography.labelLarge.fontSize.value.dp)
        )
    }

    // ======= ДОБАВИТЬ ГОЛОСОВОЕ СООБЩНИЕ =================

    internal val voiceMessageLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.chatbot_open_voice_message),
            fontSize = dpToSp(MaterialTheme.typography.labelLarge.fontSize.value.dp)
        )
    }

    // ======= ДОБАВИТЬ К ЗАЯВКЕ ==================

    internal val attachLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.chatbot_open_attach),
            fontSize = dpToSp(MaterialTheme.typography.labelLarge.fontSize.value.dp)
        )
    }

    // ======= ОТПРАВИТЬ ЗАЯВКУ =================

    internal val submitApplicationLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.chatbot_submit_application),
            fontSize = dpToSp(MaterialTheme.typography.labelLarge.fontSize.value.dp)
        )
    }

    // ======= ОСНОВНОЙ ЭКРАН ===================

    // Экран с пустыми обработчиками
    private val screenWithNoOpHandlers: @Composable () -> Unit = {
        ApplicationScreen(
            {}, {}, {}, {}, {}
        )
    }

}
