/*
 * Registers a listener for SDK state changes on the shared API wrapper singleton, and removes it
 * again in dispose; pass dispose the same listener instance that was given to invoke.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener

class SdkState constructor() {
    operator fun invoke(listener: SdkStateChangedListener) {
        JedAIApiWrapperThreadSafe.getInstance().addSdkStateChangeListener(listener)
    }

    fun dispose(listener: SdkStateChangedListener) {
        JedAIApiWrapperThreadSafe.getInstance().removeSdkStateChangeListener(listener)
    }
}
