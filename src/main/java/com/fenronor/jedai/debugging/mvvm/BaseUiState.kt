/*
 * Models a screen state as loading, a value of T, or a thrown error; covariance lets Loading and
 * Error fit any BaseUiState<T>.
 */
package com.fenronor.jedai.debugging.mvvm

sealed class BaseUiState<out T> {
     object Loading : BaseUiState<Nothing>()
     class Next<out T>(val data: T) : BaseUiState<T>()
     class Error(val error: Throwable) : BaseUiState<Nothing>()
}
