/*
 * Drives a campaign debug screen by loading the stored source once into sourceLiveData and
 * publishing Progress, then a filtered list of UI models, into campaigns. Fetching, syncing and
 * source changes run on the IO dispatcher and publish with postValue. Each list pass maps
 * repository models, filters them by the last search text and attaches error text read from a
 * per-campaign file.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.common.appendExtensionToFilePath
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModel
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModelMapper
import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiState
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo
import com.fenronor.jedai.debugging.jema_debug.model.SourcePositionMapper
import com.fenronor.jedai.jema.CampaignModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class CampaignsViewModel(
        private val context: Context,
        private val repo: JemaRepo,
        private val uiMapper: CampaignsUiModelMapper,
        private val sourcePositionMapper: SourcePositionMapper
) : ViewModel() {

    private val campaignsMutableLiveData = MutableLiveData<CampaignsUiState>()
    val campaigns: LiveData<CampaignsUiState> =
            campaignsMutableLiveData.distinctUntilChanged()

    private val sourceMutableLiveData = MutableLiveData<Int>()
    val sourceLiveData: LiveData<Int> =
            sourceMutableLiveData.distinctUntilChanged()

    /**
     * Kept between calls so every later fetch or sync applies the last search; the empty default
     * matches every campaign, because any string contains the empty string.
     */
    private var searchText: String = ""

    init {
        viewModelScope.launch {
            val src = repo.getSource(context)
            if (src != null) sourceMutableLiveData.postValue(sourcePositionMapper.mapFrom(src))
        }
    }

    private fun getErrorDescription(campaignId: String): String {
        // The path is filesDir joined with campaign-<id> plus the error extension; a missing file
        // or a null read gives an empty string, so this never returns null.
        val errorLogFile = context.filesDir.absolutePath.appendSegmentToPath("campaign-$campaignId").appendExtensionToFilePath("error")

        if (File(errorLogFile).exists()) {
            return FileUtils.lastFileLinesToString(
                    File(errorLogFile),
                    numberOfLines = 1,
                    default = "Parsing Campaign object raised an exception."
            ) ?: ""
        }

        return ""
    }

    private fun onCampaignsReceived(data: List<CampaignModel>) {
        // Identifiers containing an underscore are dropped before mapping; the rest match if the
        // title or the id contains the search text, ignoring case, so a search for Sale keeps a
        // title Summer sale.
        data.filterNot {
            it.identifier.contains("_")
        }.map {
            uiMapper.mapFrom(it)
        }.filter {
            it.title.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault())) || it.id.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
        }.let { postUiModel(it) }
    }

    private fun postUiModel(campaigns: List<CampaignsUiModel>) {
        // Sets each model's errorDescription in place and reads one file per campaign, which is
        // why callers run this on the IO dispatcher.
        campaigns.forEach { it.errorDescription = getErrorDescription(it.id) }
        campaignsMutableLiveData.postValue(CampaignsUiState.Campaigns(campaigns))
    }

    fun fetch() {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is posted before the repository read so the screen can show loading while
            // it runs.
            campaignsMutableLiveData.postValue(CampaignsUiState.Progress)
            onCampaignsReceived(repo.fetchData())
        }
    }

    fun onSearchTextChanged(newText: String) {
        searchText = newText
        fetch()
    }

    fun setSource(source: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.setSource(context, source)
            // Posting an empty list clears results from the old source, and campaigns stay empty
            // until fetch or syncAndFetch is called.
            campaignsMutableLiveData.postValue(CampaignsUiState.Campaigns(emptyList()))
        }
    }

    fun syncAndFetch() {
        viewModelScope.launch(Dispatchers.IO) {
            campaignsMutableLiveData.postValue(CampaignsUiState.Progress)
            // The sync completes before fetchData runs, so the list is read after syncing.
            repo.sync(enforce = true)
            onCampaignsReceived(repo.fetchData())
        }
    }
}
