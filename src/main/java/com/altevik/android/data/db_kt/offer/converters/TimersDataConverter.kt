package com.altevik.android.data.db_kt.offer.converters

import androidx.room.TypeConverter
import com.altevik.android.data.api.models_kt.offer.Timers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an offer's timers as one JSON text column of the offer table. Null stays null both ways.
 */
class TimersDataConverter {

    @TypeConverter
    fun fromTimersList(list: ArrayList<Timers>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toTimersLangList(data: String?): ArrayList<Timers>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<Timers>>() {}.type) }
}
