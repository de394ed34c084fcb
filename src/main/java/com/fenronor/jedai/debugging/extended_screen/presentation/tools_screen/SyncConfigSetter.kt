/*
 * Stores the config-sync toggle value in Compose state, replacing the previous value on each call.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

private class SyncConfigSetter(
    private val syncConfig: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        syncConfig.value = enabled
    }
}
