/*
 * Maps view-model UI events onto Compose states for the simulate and generate steps, the result
 * URL and its label. Loading events set a PingState to Loading, and responses set Success or
 * Error. GeneratingUrl only sets the generating flag to true. Event types not listed are ignored.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Result

import kotlinx.coroutines.flow.FlowCollector

internal class ToolEventCollector(
    private val simulateState: MutableState<PingState>,
    private val generateState: MutableState<PingState>,
    private val generatedURL: MutableState<String>,
    private val displayedText: MutableState<String>,
    private val context: Context,
    private val generating: MutableState<Boolean>,
) : FlowCollector<ToolScreenViewModel.UIEvent> {
    override suspend fun emit(value: ToolScreenViewModel.UIEvent) {
        when (value) {
            is ToolScreenViewModel.UIEvent.AnalyseStorage -> {
                simulateState.value = PingState.Loading
            }

            is ToolScreenViewModel.UIEvent.EventFromPns -> {
                simulateState.value = PingState.Success
            }

            is ToolScreenViewModel.UIEvent.GenerateResponse -> {
                val res = value.result
                // Success and Error are checked separately; any other Result leaves every state
                // unchanged.
                if (res is Result.Success) {
                    generateState.value = PingState.Success
                    generatedURL.value = (value.result as Result.Success).message
                    // After success the label is a fixed prompt while generatedURL keeps the link,
                    // so tapping the label copies the real URL.
                    displayedText.value = "Get generated url"
                } else if (res is Result.Error) {
                    // On failure the error text replaces both URL and label, so a later copy puts
                    // the error message on the clipboard.
                    Toast.makeText(context, "Error generating URL", Toast.LENGTH_SHORT).show()
                    generateState.value = PingState.Error
                    generatedURL.value = (value.result as Result.Error).error
                    displayedText.value = (value.result as Result.Error).error
                }
            }

            is ToolScreenViewModel.UIEvent.GeneratingUrl -> {
                generating.value = true
            }

            is ToolScreenViewModel.UIEvent.SimulateResponse -> {
                // Unlike GenerateResponse, a simulate error shows no Toast but still overwrites
                // the URL and label with the error text.
                if (value.result is Result.Error) {
                    simulateState.value = PingState.Error
                    generatedURL.value = (value.result as Result.Error).error
                    displayedText.value = (value.result as Result.Error).error
                }
                // A success here only updates simulateState; URL and label keep their earlier
                // values.
                if (value.result is Result.Success) {
                    simulateState.value = PingState.Success
                }
            }

            is ToolScreenViewModel.UIEvent.Simulating -> {
                simulateState.value = PingState.Loading
            }

            is ToolScreenViewModel.UIEvent.Generating -> {
                generateState.value = PingState.Loading
            }
            else -> {}
        }

    }
}
