/*
 * Shows a phone-number entry screen inside a host ComposeView and passes the entered number to an
 * OnPhone callback. update installs the themed content, and Screen keeps all input state locally.
 * Each edit passes through phoneValueFilter, and the filtered text is checked with isPhoneValid.
 * phoneVisualisation formats only what is drawn. The bottom button is enabled only while that
 * check passes, and pressing it sends the stored, untransformed text to phoneCallback.onPhone.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme
import com.altevik.android.presentation.ui.module.new_auth.theme.cursor
import com.altevik.android.presentation.ui.module.new_auth.theme.primary
import com.altevik.android.presentation.ui.module.new_auth.theme.white

class AddPhoneScreen(private val composeView: ComposeView, private val phoneCallback: OnPhone) {

    /**
     * Nothing is shown until this is called, because the constructor only stores the view; each
     * call sets the view's content again.
     */
    fun update() {
        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the
            // composition survives the view being detached and reattached and is released only
            // when that owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        Screen()
                    }
                }
            }
        }
    }

    /**
     * All screen state lives in remember slots here, so it survives recomposition but starts over
     * from the prefilled value whenever this composition is created anew.
     */
    @Composable
    fun Screen() {
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                text = stringResource(id = R.string.set_phone_number),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )

            // true once the entered phone number is valid; enables the button
            val errorState = remember { mutableStateOf(false) }
            // Starts with the text "+380" and a collapsed selection at index 4, its length, so the
            // cursor sits after the prefix and typed digits are appended rather than inserted
            // before it.
            val phoneState = remember { mutableStateOf(TextFieldValue("+380", selection = TextRange(4))) }
            // Both selection colours are transparent, so selected text shows neither handles nor
            // highlight.
            val textFieldColors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                cursorColor = cursor,
                selectionColors = TextSelectionColors(
                    Color.Transparent,
                    Color.Transparent,
                ),
                focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurface
            )
            // Remembered so one transformation instance is reused across recompositions; it alters
            // only what is drawn, while phoneState keeps the plain text that validation and the
            // callback see.
            val visualTransformation = remember { VisualTransformation { phoneVisualisation(it) } }
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            // Created once; it can be reused because the two states it writes are themselves
            // remembered and keep their identity across recompositions.
            val phoneInputCallback = remember {
                { newValue: TextFieldValue ->
                    phoneState.value = phoneValueFilter(newValue)
                    // Validates the filtered text that was just stored, not newValue, so the
                    // button state matches what the field holds.
                    errorState.value = isPhoneValid(phoneState.value.text)
                }
            }
            // Every edit is routed through phoneInputCallback, so the field only ever displays
            // text that phoneValueFilter returned.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                value = phoneState.value,
                readOnly = false,
                singleLine = true,
                onValueChange = phoneInputCallback,
                textStyle = MaterialTheme.typography.labelSmall,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                colors = textFieldColors
            )

            // A weight of 1 takes all leftover column height, pushing the button to the bottom
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Has no label content; it uses the cursor colour when enabled and primary when
            // disabled, and a click passes phoneState's raw text, not the formatted display, to
            // the callback.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                    .height(52.dp)
                    .background(MaterialTheme.colorScheme.primary),
                onClick = { phoneCallback.onPhone(phoneState.value.text) },
                enabled = errorState.value,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = cursor,
                    contentColor = white,
                    disabledContainerColor = primary,
                    disabledContentColor = white
                ),
                content = { }
            )
        }
    }
}
