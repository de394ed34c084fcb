/*
 * Builds the saved-account entries of the login field's dropdown, with one menu item per
 * AccountItem drawn by LoginFieldOptionContent. Choosing an item writes its login and password
 * into the caller's field states, collapses the menu through the shared expanded flag, and reports
 * a pick to analytics. The caller owns every one of these states, and this composable only writes
 * to them.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.altevik.android.okko_driver.analytics.Pick
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.AccountItem

@Composable
private fun ColumnScope.LoginFieldDropdownContent(
    options: State<List<AccountItem>?>,
    loginTextState: MutableState<TextFieldValue>,
    passwordTextState: MutableState<TextFieldValue>,
    screen: LoginScreen,
    expanded: MutableState<Boolean>
) {
    // A null options value adds no items, the same as an empty list.
    options.value?.forEach { item ->
        DropdownMenuItem(
            text = { LoginFieldOptionContent(item) },
            // Picking a saved account fills both fields and closes the menu
            onClick = remember(loginTextState, item, passwordTextState, screen) {
                {
                    loginTextState.value = TextFieldValue(item.userLogin)
                    passwordTextState.value = TextFieldValue(item.pass)
                    expanded.value = false
                    screen.analytics.pick(Pick.LOGIN_PICK)
                }
            },
            colors = MenuDefaults.itemColors(
                textColor = MaterialTheme.colorScheme.onBackground
            )
        )
    }
}
