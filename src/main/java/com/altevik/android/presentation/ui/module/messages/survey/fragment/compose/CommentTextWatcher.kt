package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextWatcher для двусторонней привязки AppCompatEditText с commentTextState.
 *
 * При изменении текста в EditText обновляет commentTextState.value с новым текстом
 * и текущей позицией курсора.
 *
 * При внешнем изменении commentTextState текст и позиция курсора в EditText
 * синхронизируются в update{} блоке AndroidView.
 *
 * @param commentTextState Состояние с текстом и курсором (MutableState<TextFieldValue>)
 * @param view AppCompatEditText для получения актуальной позиции курсора
 */
class CommentTextWatcher(
    private val commentTextState: MutableState<TextFieldValue>,
    private val view: AppCompatEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * This runs on every edit, including programmatic setText. Text equal to the state is ignored,
     * so no update loop starts and the caret alone is not pushed.
     */
    override fun afterTextChanged(s: Editable?) {
        val newText = s?.toString().orEmpty()
        // Защита от рекурсии: если текст совпадает с state — ничего не делаем
        if (commentTextState.value.text == newText) return
        // Получаем текущую позицию курсора из EditText
        val cursorPos = view.selectionEnd.coerceAtLeast(0)
        commentTextState.value = TextFieldValue(
            text = newText,
            selection = TextRange(cursorPos, cursorPos)
        )
    }
}
