/*
 * Creates the two campaign view models for ViewModelProvider by handing out instances from
 * injected Dagger providers.
 */
package com.fenronor.jedai.debugging.jema_debug.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignDetailsViewModel
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignsViewModel
import javax.inject.Inject
import javax.inject.Provider

class JemaViewModelFactory @Inject constructor(
    private val campaignsViewModelProvider: Provider<CampaignsViewModel>,
    private val campaignDetailsViewModelProvider: Provider<CampaignDetailsViewModel>) :
    ViewModelProvider.Factory {

    /**
     * The when compares Class objects for equality, so only these exact classes match; for
     * example, a subclass of CampaignsViewModel falls to the else branch and throws. The cast to T
     * is unchecked and holds only because each branch pairs a class with its own provider.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            CampaignsViewModel::class.java -> campaignsViewModelProvider.get()
            CampaignDetailsViewModel::class.java -> campaignDetailsViewModelProvider.get()
            else -> throw Exception("missing view model")
        } as T
    }
}
