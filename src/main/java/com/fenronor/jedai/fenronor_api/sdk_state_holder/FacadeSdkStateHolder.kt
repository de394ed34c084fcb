/*
 * Exposes the effective SDK state, the enabled check and the hook for remote state updates.
 */
package com.fenronor.jedai.fenronor_api.sdk_state_holder

import com.fenronor.jedai.core.sdk_state.SdkState

interface FacadeSdkStateHolder {

    val sdkState: SdkState

    fun isSdkEnabled(): Boolean

    fun onRemoteConfigUpdated(sdkState: SdkState)
}
