/*
 * Holds fetched sections; SdkStateReady is the only content state defined.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import com.fenronor.jedai.debugging.sdk_state.model.SdkStateUiModel

sealed class SdkStateUiState {
    class SdkStateReady(val uiModel: List<SdkStateUiModel>) : SdkStateUiState()
}
