/*
 * Shared Compose pieces for form screens: a full-width action button, a title and subtitle header,
 * hint text, a password visibility icon, and the colors and modifier for text fields. Text sizes
 * are given in dp and passed through dpToSp, and colors come from theme values such as
 * accentMainColor. Callers own the MutableState objects: Button only reads its flag, while
 * PasswordView flips its flag, so one state can also drive the matching field.
 */
package com.altevik.android.okko_driver.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import unnamed.SpacerHelper

/**
 * label is a string resource id. The button reads enableState.value while composing, so setting
 * that state later re-enables or disables it without a new call.
 */
@Composable
fun Button(label: Int, enableState: MutableState<Boolean>, onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
            .height(52.dp)
            .background(MaterialTheme.colorScheme.primary),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = accentMainColor,
            contentColor = whiteColor,
            disabledContentColor = whiteColor,
            disabledContainerColor = accentMainDisabledColor,
        ),
        onClick = onClick,
        enabled = enableState.value
    ) {
        Text(
            text = stringResource(id = label),
            fontSize = dpToSp(dp = 16.dp),
            style = buttonTextStyle
        )
    }
}

/**
 * Emits three siblings into the caller's layout, so they stack only inside a Column. The 60dp
 * spacer comes before the title.
 */
@Composable
fun Header(title: Int, subTitle: Int) {
    Spacer(Modifier.height(60.dp))
    Title(title)
    SubTitle(subTitle)
}

@Composable
fun Hint(text: String) {
    Text(text = text, color = hintColor)
}

/**
 * Needs a BoxScope for align(CenterEnd), which pins the 24dp icon to the right edge of the
 * enclosing Box. Each tap negates the shared state, so the icon swaps between ic_show_password
 * (true) and ic_hide_password (false).
 */
@Composable
fun BoxScope.PasswordView(passwordVisible: MutableState<Boolean>) {
    Image(
        painter = painterResource(
            id = if (passwordVisible.value) R.drawable.ic_show_password else R.drawable.ic_hide_password
        ),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .align(Alignment.CenterEnd)
            .clickable { passwordVisible.value = !passwordVisible.value }
    )
}

@Composable
fun SubTitle(id: Int) {
    Text(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp),
        text = stringResource(id = id),
        color = greyDark,
        style = MaterialTheme.typography.labelSmall,
        fontSize = dpToSp(dp = 16.dp),
        lineHeight = dpToSp(dp = 24.dp)

    )
}

@Composable
fun Title(id: Int) {
    Text(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp),
        text = stringResource(id = id),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleLarge,
        fontSize = dpToSp(dp = 24.dp),
        lineHeight = dpToSp(dp = 40.dp)
    )
}

/**
 * All four container colors are transparent, so only the indicator line in onSurface marks the
 * field. The selection handle and highlight are transparent too, while the cursor keeps the accent
 * color.
 */
@Composable
fun textFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = MaterialTheme.colorScheme.onBackground,
    unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
    focusedContainerColor = transparent,
    unfocusedContainerColor = transparent,
    disabledContainerColor = transparent,
    errorContainerColor = transparent,
    cursorColor = accentMainColor,
    selectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent
    ),
    focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
    unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurface
)

/**
 * Fills the width and sets a 55dp minimum height, so taller content can still grow the field.
 */
fun Modifier.textFieldModifier() = fillMaxWidth()
    .heightIn(min = 55.dp)
    .padding(0.dp)
