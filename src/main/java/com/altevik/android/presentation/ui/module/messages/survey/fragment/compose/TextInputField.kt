package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.TextPrimary
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.TextQuaternary
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyOption
import kotlinx.coroutines.delay

/**
 * Поле ввода комментария.
 *
 * Использует AndroidView с AppCompatEditText и шрифтом plumb_regular.
 *
 * Обёрнуто в Card с белым фоном для визуального отделения от фона.
 *
 * Особенности:
 * - Шрифт plumb_regular, размер шрифта из surveyOption, цвет TextPrimary
 * - Многострочный ввод
 * - Плейсхолдер из R.string.write_comment_hint
 * - Автофокус с задержкой 300мс
 * - Двусторонняя привязка через TextWatcher
 *
 * Стили:
 * - Card: mx=16dp, mt=12dp, mb=4dp, minHeight=56dp, corner=8dp, bg=White, elevation=2dp
 * - EditText: шрифт plumb_regular, цвет TextPrimary, hint TextQuaternary
 * - Padding: horizontal=16dp, vertical=12dp
 *
 * @param commentTextState Состояние с текстом и курсором
 */
@Composable
fun CommentInputField(
    modifier: Modifier = Modifier,
    commentTextState: MutableState<TextFieldValue>,
    requester: FocusRequester = remember { FocusRequester() },
) {
    // Card с белым фоном для визуального отделения от серого фона
    androidx.compose.material3.Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 4.dp)
            .defaultMinSize(minHeight = 56.dp),
        shape = RoundedCornerShape(8.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = androidx.compose.material3.CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val hint = stringResource(R.string.write_comment_hint)

        // Цвета из дизайн-токенов
        val textColor = TextPrimary.toArgb()
        val hintColor = TextQuaternary.toArgb()

        // Загружаем шрифт plumb_regular
        val plumbTypeface = remember(context) {
            // getFont can return null, and then the default typeface stays.
            ResourcesCompat.getFont(context, R.font.plumb_regular)
        }

        // Размер шрифта в sp
        val fontSizeSp = surveyOption.fontSize.value

        // Конвертируем padding из dp в px
        val paddingHorizontalPx = with(density) { 16.dp.toPx().toInt() }
        // toInt truncates. At density 2.625, 16dp is 42px and 12dp is 31.5px, which becomes 31px.
        val paddingVerticalPx = with(density) { 12.dp.toPx().toInt() }

        // The factory runs once per view, so the hint, colors, font, size and padding captured
        // here are applied only then. The update block syncs only text and caret.
        AndroidView(
            factory = { ctx ->
                AppCompatEditText(ctx).apply {
                    // ОТКЛЮЧАЕМ стандартный background EditText, так как мы обертываем его в Card
                    background = null

                    setPadding(
                        paddingHorizontalPx,
                        paddingVerticalPx,
                        paddingHorizontalPx,
                        paddingVerticalPx
                    )
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    setTextColor(textColor)
                    setHintTextColor(hintColor)
                    setHint(hint)
                    plumbTypeface?.let { typeface = it }
                    // SP units keep the size scaled by the user's font setting. Only the number is
                    // read from surveyOption, so its unit is assumed to be sp.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
                    setLineSpacing(0f, 1.0f)
                    // Настройки для многострочного ввода
                    setSingleLine(false)
                    // Together with the next line, text wraps and the field grows instead of
                    // scrolling sideways.
                    maxLines = Int.MAX_VALUE
                    setHorizontallyScrolling(false)
                    // InputType для многострочного текста с заглавными буквами
                    inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    imeOptions = EditorInfo.IME_ACTION_DONE

                    // TextWatcher для двусторонней привязки
                    val textWatcher = CommentTextWatcher(commentTextState, this)
                    addTextChangedListener(textWatcher)
                    // The tag is how the update block finds this watcher to detach it. If the tag
                    // is replaced, the update block falls back to the watcher's own equality
                    // check.
                    tag = textWatcher

                    // Начальный текст и позиция курсора из state
                    val initialText = commentTextState.value.text
                    val initialSelection = commentTextState.value.selection
                    // The watcher is already attached, but this text equals the state, so the
                    // watcher returns early.
                    setText(initialText)
                    setSelection(initialSelection.end.coerceIn(0, initialText.length))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 56.dp)
                .focusRequester(requester),
            update = { view ->
                val watcher = view.tag as? TextWatcher
                val newValue = commentTextState.value
                val currentText = view.text?.toString() ?: ""
                // Читаем новый текст и курсор из state
                val targetText = newValue.text
                val targetSelection = newValue.selection

                if (currentText != targetText) {
                    // Текст изменился — синхронизируем
                    watcher?.let { view.removeTextChangedListener(it) }
                    // The watcher is detached first, so this setText cannot fire afterTextChanged
                    // and write the same value back into the state mid-sync. It is re-attached
                    // right after.
                    view.setText(targetText)
                    // The state's selection may point past the new text, and setSelection throws
                    // when out of range, so the end is clamped. Only the end is used, so a
                    // selected range becomes a caret at its end.
                    view.setSelection(targetSelection.end.coerceIn(0, targetText.length))
                    watcher?.let { view.addTextChangedListener(it) }
                } else {
                    // Текст то же — проверяем позицию курсора
                    val targetEnd = targetSelection.end.coerceIn(0, targetText.length)
                    // The selection is set only when the caret differs, so recompositions that
                    // change nothing do not move the cursor.
                    if (view.selectionStart != targetEnd || view.selectionEnd != targetEnd) {
                        view.setSelection(targetEnd)
                    }
                }
            }
        )
    } // end of Card

    // Автофокус при первом отображении с задержкой 300мс
    LaunchedEffect(Unit) {
        // This runs once when the field enters composition, not on recomposition. It is cancelled
        // if the field leaves before the delay ends.
        delay(300)
        requester.requestFocus()
    }
}
