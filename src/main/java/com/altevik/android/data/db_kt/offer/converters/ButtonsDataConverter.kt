package com.altevik.android.data.db_kt.offer.converters

import androidx.room.TypeConverter
import com.altevik.android.data.api.models_kt.offer.Buttons
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an offer's buttons as one JSON text column of the offer table. Null stays null both ways.
 */
class ButtonsDataConverter {

    @TypeConverter
    fun fromButtonsList(list: ArrayList<Buttons>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toButtonsLangList(data: String?): ArrayList<Buttons>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<Buttons>>() {}.type) }
}
