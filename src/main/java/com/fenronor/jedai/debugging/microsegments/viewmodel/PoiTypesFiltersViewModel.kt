/*
 * Builds the selectable list of POI types that `MoreViewModel` uses to filter its results. Each
 * type is a distinct, non-blank `Index1` of a `Stats` row whose name starts with "POI". The
 * selected set lives in the options database's POI type table: toggling a type inserts or deletes
 * its row, and `dropFilters` clears the table and rebuilds the list.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PoiTypesFiltersViewModel(context: Context) : ViewModel() {

    private val optionsDatabase: MicrosegmentsOptionsDatabase =
        MicrosegmentsOptionsDatabase.get(context)


    /**
     * Queried once, synchronously, when the view model is built; it is empty if the readable
     * database is unavailable.
     */
    private val allTypes = poiTypesList()

    private val _indexes = MutableLiveData<List<SelectableOptionUiModel>>()
    val indexes: LiveData<List<SelectableOptionUiModel>>
        get() = _indexes

    private fun poiTypesList(): List<String> {

        val db =
            JedAIApiWrapperThreadSafe.getInstance().jedAIDatabaseHelper.readableDatabaseSafe
                ?: return emptyList()
        val columns = arrayOf("Index1")
        // SQLite `LIKE` is case-insensitive for ASCII by default. Grouping by `Index1` makes the
        // values distinct, sorted ascending.
        val selection = "Name LIKE 'POI%'"
        return db.query(
            "Stats", columns, selection,
            null, "Index1", null, "Index1 ASC"
        )?.use {
            mutableListOf<String>().apply {
                while (it.moveToNext()) {
                    // Null indexes become "" here and are then dropped along with blank ones.
                    add(it.getString(0) ?: "")
                }
            }.filter { it.isNotBlank() }
        } ?: emptyList()
    }

    fun init(): Job = viewModelScope.launch(Dispatchers.IO) {
        val selectedTypes = optionsDatabase.poiTypeOptionsDao().getAllPoiTypesAsString()

        val list = allTypes.map {
            SelectableOptionUiModel(name = it, selected = selectedTypes.contains(it))
        }

        _indexes.postValue(list)
    }

    fun selectType(poiType: SelectableOptionUiModel): Job = viewModelScope.launch(Dispatchers.IO) {
        val poiTypesDao = optionsDatabase.poiTypeOptionsDao()
        // The current flag decides the action: a selected type is deleted from the table, and an
        // unselected one is inserted.
        if (poiType.selected) {
            poiTypesDao.deletePoiTypes(poiType.name)
        } else {
            poiTypesDao.insertPoiTypes(poiType.name)
        }
        // The model is changed in place and the list is not re-posted, so observers see the new
        // state only through this object.
        poiType.selected = poiType.selected.not()
    }

    fun dropFilters(): Job = viewModelScope.launch(Dispatchers.IO) {
        optionsDatabase.poiTypeOptionsDao().deleteAllTypes()
        // `init` starts a separate coroutine that rebuilds the list with nothing selected.
        init()
    }
}
