/*
 * Loads SDK state off the main thread and exposes it as LiveData of BaseUiState. Nothing loads
 * until refresh is called. Each call posts Loading, then Next carrying SdkStateReady with the
 * repository's list.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.debugging.mvvm.BaseUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkStateViewModel(
    private val repository: SdkStateRepository
) : ViewModel() {
    private val currentStateLiveData = MutableLiveData<BaseUiState<SdkStateUiState>>()

    private fun emitUiState(state: BaseUiState<SdkStateUiState>) {
        // postValue is used because emits come from an IO dispatcher thread, so observers on the
        // main thread receive the value later.
        currentStateLiveData.postValue(state)
    }

    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            emitUiState(BaseUiState.Loading)
            val list = repository.fetchSdkState()
            emitUiState(BaseUiState.Next(
                SdkStateUiState.SdkStateReady(
                    list
                )
            )
            )
        }
    }

    val currentStateUiModel: LiveData<BaseUiState<SdkStateUiState>>
        get() = currentStateLiveData

    fun refresh() {
        fetchData()
    }
}
