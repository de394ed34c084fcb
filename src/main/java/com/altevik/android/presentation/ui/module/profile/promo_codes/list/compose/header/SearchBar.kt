/*
 * Draws a one-line search field inside a fixed-height row and reports edits and focus changes back
 * to the caller. The text is hoisted: the field always shows the query passed in, so typing has no
 * visible effect unless the caller feeds each onQueryChange value back as the new query. Focus
 * events go through handleFocusChange. The keyboard's search key runs clearFocusOnSearch, which
 * drops focus and so leads to a focus callback with false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.SearchField as searchField

@Composable
fun SearchBar(
  modifier: Modifier = Modifier,
  query: String,
  onQueryChange: (String) -> Unit,
  onFocusChange: (Boolean) -> Unit,
) {
  val focusState = remember { mutableStateOf(false) }
  // Captured during composition so the keyboard action lambda, which runs outside composable
  // scope, can still clear focus.
  val focusManager = LocalFocusManager.current
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(height = 36.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // One interaction source is shared by the text field, the decoration box and the container, so
    // all three see the same focus and press state that drives the outlined styling.
    val interactionSource = remember { MutableInteractionSource() }
    // weight gives the field all row width left over, and onFocusChanged sits on the field itself
    // so only its own focus is reported.
    val focusModifier = Modifier
      .weight(weight = 1.0f)
      .onFocusChanged { handleFocusChange(onFocusChange, focusState, it) }
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // The search key only clears focus and does not submit anything, so any searching has to be
    // driven by the caller from onQueryChange.
    val keyboardActions = KeyboardActions(onSearch = { clearFocusOnSearch(focusManager, this) })
    // The decoration box wraps the raw text with a placeholder, a leading icon and the container.
    // Focused and unfocused colors are both white, so the border looks the same with or without
    // focus.
    BasicTextField(
      value = query,
      onValueChange = onQueryChange,
      modifier = focusModifier,
      readOnly = false,
      textStyle = searchField,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      interactionSource = interactionSource,
      decorationBox = {
        OutlinedTextFieldDefaults.DecorationBox(
          value = query,
          innerTextField = it,
          enabled = true,
          singleLine = true,
          visualTransformation = VisualTransformation.None,
          interactionSource = interactionSource,
          isError = false,
          placeholder = { Text(text = stringResource(id = R.string.search)) },
          leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
          contentPadding = PaddingValues(horizontal = 0.dp, vertical = 6.dp),
          container = {
            OutlinedTextFieldDefaults.Container(
              enabled = true,
              isError = false,
              interactionSource = interactionSource,
              colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = white,
                unfocusedContainerColor = white,
                focusedBorderColor = white,
                unfocusedBorderColor = white,
              ),
              shape = RoundedCornerShape(size = 10.dp),
            )
          },
        )
      },
    )
  }
}

private fun handleFocusChange(
  onFocusChange: (Boolean) -> Unit,
  focusState: MutableState<Boolean>,
  focus: FocusState,
) {
  // The caller gets true when the field gains focus and false when it loses it, including after
  // the search key clears focus.
  onFocusChange.invoke(focus.isFocused)
  focusState.value = focus.isFocused
}

/**
 * Moving focus off the field makes handleFocusChange report false to the caller.
 */
private fun clearFocusOnSearch(focusManager: FocusManager, scope: KeyboardActionScope) {
  focusManager.clearFocus()
}
