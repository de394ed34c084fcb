/*
 * Obtains a ViewModel scoped to the current Compose owner, building it with a caller-supplied
 * lambda instead of reflection, so constructor dependencies can be passed in.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@SuppressWarnings("BinaryPlaceholderCheck")
@Composable
inline fun <reified T : ViewModel> daggerViewModel(
    key: String? = null,
    noinline viewModelInstanceCreator: () -> T,
) = viewModel<T>(
    key = key,
    factory = object : ViewModelProvider.Factory {
        // modelClass is ignored and the result is cast; the lambda runs only when no instance for
        // this type and key is already stored.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModelInstanceCreator() as T
        }
    }
)
