/*
 * Single source of the SDK state sections for the debug screen.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import com.fenronor.jedai.debugging.sdk_state.model.SdkStateUiModel

interface SdkStateRepository {
    fun fetchSdkState(): List<SdkStateUiModel>
}
