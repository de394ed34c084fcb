/*
 * Creates the microsegments view models for ViewModelProvider. create picks a Dagger provider by
 * the exact requested class and returns what it builds, so each view model gets its constructor
 * dependencies from the graph.
 */
package com.fenronor.jedai.debugging.microsegments.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.debugging.microsegments.viewmodel.EditStatViewModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.MicrosegmentsViewModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.MoreViewModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.PoiTypesFiltersViewModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel
import javax.inject.Inject
import javax.inject.Provider

class MicrosegmentsViewModelFactory @Inject constructor(
    private val microsegmentsViewModelProvider: Provider<MicrosegmentsViewModel>,
    private val timerangesViewModelProvider: Provider<TimerangesViewModel>,
    private val moreViewModelProvider: Provider<MoreViewModel>,
    private val poiTypesFiltersViewModelProvider: Provider<PoiTypesFiltersViewModel>,
    private val editStatViewModelProvider: Provider<EditStatViewModel>,
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls create only when it has no stored instance for the key, so a
     * provider is asked once per owner; the unchecked cast holds because each branch returns the
     * matched class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            MicrosegmentsViewModel::class.java -> {
                microsegmentsViewModelProvider.get() as T
            }

            TimerangesViewModel::class.java -> {
                timerangesViewModelProvider.get() as T
            }

            MoreViewModel::class.java -> {
                moreViewModelProvider.get() as T
            }

            PoiTypesFiltersViewModel::class.java -> {
                poiTypesFiltersViewModelProvider.get() as T
            }

            EditStatViewModel::class.java -> {
                editStatViewModelProvider.get() as T
            }



            else -> throw Exception("missing view model")
        }
    }
}
