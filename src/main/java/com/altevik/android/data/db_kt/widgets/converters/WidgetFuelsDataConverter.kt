package com.altevik.android.data.db_kt.widgets.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel

class WidgetFuelsDataConverter {
    /**
     * Room stores the fuels list as one JSON text column through this pair.
     */
    @TypeConverter
    fun fromFuels(fuels: List<WidgetFuelModel?>?): String? {
        return Gson().toJson(fuels, object : TypeToken<ArrayList<WidgetFuelModel?>?>() {}.getType())
    }

    @TypeConverter
    fun toFuels(data: String?): List<WidgetFuelModel>? {
        // A row saved with no fuels (null, stored as the text "null") reads back as null.
        return Gson().fromJson<List<WidgetFuelModel>>(data,
            object : TypeToken<ArrayList<WidgetFuelModel?>?>() {}.getType()
        )
    }
}
