/*
 * Supplies BroadcastingViewModel from an injected Provider to the ViewModelProvider framework.
 * create throws for any other requested class, so the unchecked cast only ever sees that exact
 * class.
 */
package com.fenronor.jedai.debugging.broadcasting.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class BroadcastingViewModelFactory(
    private val broadcastingViewModel: Provider<BroadcastingViewModel>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != BroadcastingViewModel::class.java) {
            throw Exception("missing view model")
        }

        return broadcastingViewModel.get() as T
    }
}
