/*
 * Builds a sign-up form with Jetpack Compose inside a supplied ComposeView and binds every input
 * to state held on LetsMeetViewModel. Nothing appears until update() installs the content, which
 * wraps Screen in the app theme. Screen stacks the title, the name, last name, birth date and
 * email fields, the gender radio pair, the rules checkbox and the submit button, then overlays a
 * spinner while progressState is true. Each control reads its flow with collectAsState and writes
 * changes straight back to that flow's value, so the view model keeps the only copy of the form.
 * Birth date and gender also pass typed values to setBirthDate and setGender, and the button hands
 * off to sendUserData.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.meet

import android.app.DatePickerDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme
import com.altevik.android.presentation.ui.module.new_auth.theme.accent
import com.altevik.android.presentation.ui.module.new_auth.theme.cursor
import com.altevik.android.presentation.ui.module.new_auth.theme.labelErrorSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.labelPlumbMediumSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.labelPlumbMediumUltraSmall
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground6
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground7
import com.altevik.android.presentation.ui.module.new_auth.theme.onSurface
import com.altevik.android.presentation.ui.module.new_auth.theme.plumbFamily
import com.altevik.android.presentation.ui.module.new_auth.theme.primary
import com.altevik.android.presentation.ui.module.new_auth.theme.white
import java.util.Calendar
import java.util.Date

/**
 * Keeps no form data itself. composeView is only the host that update() fills, and every value the
 * user enters is stored in viewModel, so recreating this class loses nothing the view model still
 * holds.
 */
class LetsMeetScreen (private val composeView: ComposeView, private val viewModel: LetsMeetViewModel) {

    @Composable
    private fun Screen() {
        // The column scrolls vertically so the lower fields and the button stay reachable on short
        // screens or when the keyboard is open. Children are laid out top to bottom in the order
        // they are called below.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.lets_meet),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )
            Name()
            LastName()
            BirthDate()
            Email()
            GenderChooser()
            Spacer(modifier = Modifier.weight(1f))
            PrivacyPolicyCheckBox()
            NextButton()
        }
        // Reading progressState here subscribes Screen to it, so each change recomposes Screen and
        // adds or removes the overlay.
        val showProgress = viewModel.progressState.collectAsState().value
        if (showProgress) {
            // This Box is a sibling of the Column inside the Surface created in update(). Because
            // it comes after the Column, it is drawn on top of the form. The spinner is centered
            // by its own align modifier, even though the Box's default alignment is TopStart.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .size(48.dp),
                    color = primary
                )
            }
        }
    }

    /**
     * Placeholder for the text fields below: it resolves stringRestId to its string and draws it
     * in onSurface, so it is visible only while the field is empty.
     */
    @Composable
    private fun Hint(@StringRes stringRestId: Int) {
        Text(
            text = stringResource(id = stringRestId),
            color = onSurface,
            style = labelPlumbMediumSmall
        )
    }


    @Composable
    private fun Name() {
        val nameState = viewModel.nameState.collectAsState()
        // Input is capped at 50 characters before it reaches nameState. For example, pasting 60
        // characters stores only the first 50, so this field never puts a longer value into the
        // flow. The count is in UTF-16 units, because it uses String.length and substring.
        TextField(
            value = nameState.value,
            onValueChange = {
                if (it.length > 50) {
                    viewModel.nameState.value = it.substring(startIndex = 0, endIndex = 50)
                } else {
                    viewModel.nameState.value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            placeholder = { Hint(R.string.name) },
            textStyle = MaterialTheme.typography.labelSmall,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                cursorColor = cursor,
                selectionColors = TextSelectionColors(
                    Color.Transparent,
                    Color.Transparent
                ),
                focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                unfocusedIndicatorColor = onSurface
            )
        )
    }

    @Composable
    private fun LastName() {
        val lastNameState = viewModel.lastNameState.collectAsState()
        // Works like Name, with the same 50-character cap, capitalization and colors, but reads
        // and writes lastNameState.
        TextField(
            value = lastNameState.value,
            onValueChange = {
                if (it.length > 50) {
                    viewModel.lastNameState.value = it.substring(startIndex = 0, endIndex = 50)
                } else {
                    viewModel.lastNameState.value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            placeholder = { Hint(R.string.last_name) },
            textStyle = MaterialTheme.typography.labelSmall,
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                cursorColor = cursor,
                selectionColors = TextSelectionColors(
                    Color.Transparent,
                    Color.Transparent
                ),
                focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                unfocusedIndicatorColor = onSurface
            )
        )
    }

    @Composable
    private fun BirthDate() {
        // The field shows whatever birthDateState holds. It only changes when the picker's
        // listener writes a formatted date into it.
        val birthDateState = viewModel.birthDateState.collectAsState()
        val context = LocalContext.current
        val date = Calendar.getInstance()
        date.time = Date()
        // The dialog opens on today's day and month, 18 calendar years back. Its latest selectable
        // date is now minus 18 × 31,556,952,000 ms (a 365.2425-day year in ms), which is
        // 568,025,136,000 ms. The dialog object is rebuilt on every recomposition of BirthDate.
        val dpd = datePickerDialog(
            context,
            date.get(Calendar.YEAR) - 18,
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )
        // Latest selectable date is 18 average years back
        dpd.datePicker.maxDate = (date.timeInMillis - (18 * 31556952000))
        // The source is remembered so the same instance survives recomposition. It is passed to
        // the TextField so presses on the field can be observed below.
        val interactionSource = remember { MutableInteractionSource() }

        // readOnly stops the keyboard from editing the text, so onValueChange is not reached by
        // typing. The visible value comes only from the picker listener.
        TextField(
            value = birthDateState.value,
            onValueChange = { viewModel.birthDateState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            readOnly = true,
            placeholder = { Hint(R.string.date_of_birth) },
            textStyle = MaterialTheme.typography.labelSmall,
            singleLine = true,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedTextColor = MaterialTheme.colorScheme.onBackground,
                unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                cursorColor = cursor,
                selectionColors = TextSelectionColors(
                    Color.Transparent,
                    Color.Transparent
                ),
                focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                unfocusedIndicatorColor = onSurface
            )
        )

        // True only while a pointer is held down on the field. Each change recomposes BirthDate
        // and drives the show logic below.
        val isPressed = interactionSource.collectIsPressedAsState().value
        // A remembered one-slot array keeps a reference to the last dialog shown. Compose does not
        // observe writes to it, so storing the dialog causes no recomposition.
        val shownDialog = remember { arrayOfNulls<DatePickerDialog>(1) }
        // Keyed on Unit, the effect is set up once when BirthDate enters composition. Its
        // onDispose dismisses the last shown dialog when BirthDate leaves composition, for example
        // when update()'s strategy tears down the composition. This keeps the dialog window from
        // outliving the form.
        DisposableEffect(Unit) {
            onDispose { shownDialog[0]?.dismiss() }
        }
        // The dialog is shown during a composition in which the field is pressed. Each time this
        // happens, the newly built dpd replaces whatever was in the slot.
        if (isPressed) {
            dpd.show()
            shownDialog[0] = dpd
            // Recoloring the confirm button has to come after show(), because an AlertDialog
            // creates its buttons only when it is first shown.
            dpd.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_pink
                )
            )
        }
    }

    @Composable
    private fun Email() {
        // emailState holds the raw typed text. showEmailError holds a string resource id for the
        // message to display, or -1 when there is no error.
        val emailState = viewModel.emailState.collectAsState()
        val validEmailState = viewModel.showEmailError.collectAsState()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // -1 is the "no error" value. Any other value goes straight to stringResource, so the
            // view model must only put real string resource ids here. The message appears above
            // the field.
            if (validEmailState.value != -1) {
                Text(
                    text = stringResource(id = validEmailState.value),
                    modifier = Modifier
                        .padding(start = 40.dp, top = 12.dp, end = 40.dp)
                        .fillMaxWidth(),
                    color = accent,
                    style = labelErrorSmall,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    letterSpacing = 0.7.sp
                )
            }
            // KeyboardType.Email only changes the on-screen keyboard layout. The text is stored
            // exactly as typed, with no length cap or check at this point.
            TextField(
                value = emailState.value,
                onValueChange = { viewModel.emailState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                placeholder = { Hint(R.string.email) },
                textStyle = MaterialTheme.typography.labelSmall,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedTextColor = MaterialTheme.colorScheme.onBackground,
                    unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                    cursorColor = cursor,
                    selectionColors = TextSelectionColors(
                        Color.Transparent,
                        Color.Transparent
                    ),
                    focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedIndicatorColor = onSurface
                )
            )
        }
    }

    @Composable
    fun GenderChooser() {
        // genderState holds the localized label of the selected option, such as the resolved man
        // string, not the code sent to setGender. Selection is decided by comparing that label
        // with each option's text.
        val gender = viewModel.genderState.collectAsState()
        val man = stringResource(id = R.string.man)
        val woman = stringResource(id = R.string.woman)
        // Options are drawn left to right in this order, man first.
        val selectables = listOf(man, woman)
        Row(
            modifier = Modifier
                .padding(top = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            selectables.forEach { text ->
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .selectable(
                            selected = (text == gender.value),
                            onClick = {
                                viewModel.genderState.value = text
                                viewModel.setGender(
                                    when (text) {
                                        // Labels map to the codes passed to setGender: man becomes
                                        // "M" and woman becomes "F". Matching uses the resolved
                                        // strings, so a different locale changes the labels but
                                        // not the codes. The else branch passes null when the text
                                        // matches neither label.
                                        man -> "M"
                                        woman -> "F"
                                        else -> null
                                    }
                                )
                            }
                        )
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .padding(top = 15.dp),
                        color = onBackground6,
                        style = labelPlumbMediumUltraSmall
                    )
                    // The radio button repeats the row's onClick, so tapping either the circle or
                    // the rest of the row selects the option. Both paths store the label first and
                    // then send the code.
                    RadioButton(
                        selected = (text == gender.value),
                        onClick = {
                            viewModel.genderState.value = text
                            viewModel.setGender(
                                when (text) {
                                    man -> "M"
                                    woman -> "F"
                                    else -> null
                                }
                            )
                        },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = accent,
                            unselectedColor = onBackground7,
                        )
                    )
                }
            }
        }
    }

    @Composable
    fun PrivacyPolicyCheckBox() {
        // rulesState is a Boolean flow that the checkbox both reads and writes directly.
        val rules = viewModel.rulesState.collectAsState()
        val context = LocalContext.current
        val style = MaterialTheme.typography
        val privacyPolicyPart1 = stringResource(id = R.string.rules_of_programm_1)
        val privacyPolicyPart2 = stringResource(id = R.string.rules_of_programm_2)
        val privacyPolicyPart3 = stringResource(id = R.string.rules_of_programm_3)
        val textColor = MaterialTheme.colorScheme.onBackground
        // Builds one paragraph with an 18 sp line height from three resource strings joined in
        // order. All three spans share the same size, weight and family. Only the middle span uses
        // accent; the outer two use the theme's onBackground color.
        val text = buildAnnotatedString {
            withStyle(
                style = ParagraphStyle(
                    lineHeight = 18.sp
                )
            ) {
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = plumbFamily
                    )
                ) {
                    append(privacyPolicyPart1)
                }
                withStyle(
                    style = SpanStyle(
                        color = accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = plumbFamily
                    )
                ) {
                    append(privacyPolicyPart2)
                }
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = plumbFamily
                    )
                ) {
                    append(privacyPolicyPart3)
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Toggling the checkbox only flips rulesState. Any effect on the button comes from the
            // view model through buttonEnabledState.
            Checkbox(
                checked = rules.value,
                onCheckedChange = { viewModel.rulesState.value = it },
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 24.dp)
                    .align(Alignment.CenterVertically),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.Red,
                    uncheckedColor = Color.Gray
                )
            )
            // The clickable covers the whole Text, not only the accent-colored middle span.
            // Tapping any part of the sentence calls AppUtil.openLink with the fixed rules URL and
            // does not toggle the checkbox.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .clickable {
                        AppUtil.openLink(
                            context,
                            "https://app.example/rules"
                        )
                    },
                style = style.labelSmall
            )
        }
    }

    @Composable
    private fun NextButton() {
        // Whether the button is enabled comes entirely from buttonEnabledState. While it is false,
        // the button ignores taps and is drawn with disabledContainerColor, which is primary.
        val buttonEnabledState = viewModel.buttonEnabledState.collectAsState()
        // A tap only calls sendUserData. Any loading feedback appears through progressState and
        // the overlay in Screen.
        Button(
            onClick = {
                viewModel.sendUserData()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .height(52.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary
                ),
            enabled = buttonEnabledState.value,
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = cursor,
                contentColor = white,
                disabledContainerColor = primary,
                disabledContentColor = white
            )
        ) {

        }
    }

    /**
     * Builds a new DatePickerDialog preset to year, month and day. Its listener writes the chosen
     * date back to the view model in two forms.
     */
    @Composable
    private fun datePickerDialog(context: Context, year: Int, month: Int, day: Int): DatePickerDialog {
        // DatePicker months are 0-based. A pick with m = 2 and d = 5 is shown as "5/3/y", with no
        // zero padding, while setBirthDate receives the raw values (y, 2, 5). The visible text and
        // the stored date are written in that order on each confirm.
        val listener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            viewModel.birthDateState.value = "$d/${m + 1}/$y"
            viewModel.setBirthDate(y, m, d)
        }
        return DatePickerDialog(context, listener, year, month, day)
    }

    /**
     * Must be called before anything appears in composeView. It sets the disposal strategy and
     * then installs the themed content; calling it again installs the content again.
     */
    fun update() {
        composeView.apply {
            // With this strategy, the composition is disposed when the view tree's LifecycleOwner
            // is destroyed, not on every detach. That disposal is also what runs BirthDate's
            // onDispose and closes any open picker.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AlteVikAppTheme {
                    // The Surface fills the view and paints the theme background. Screen's column
                    // and progress overlay both become its children, so they stack in the order
                    // Screen emits them.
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
}
