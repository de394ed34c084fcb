/*
 * Creates SdkStateViewModel by taking an instance from the injected Provider on each create call,
 * and throws for any other requested class.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class SdkStateViewModelFactory(
    private val sdkStateViewModel: Provider<SdkStateViewModel>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            SdkStateViewModel::class.java -> {
                // The unchecked cast holds because modelClass matched exactly.
                sdkStateViewModel.get() as T
            }
            else -> throw Exception("missing view model")
        }
    }
}
