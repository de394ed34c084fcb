package com.altevik.android.data.db_kt.offer.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an offer's partner ids or icon urls as one JSON text column of the offer table. Null stays null both ways.
 */
class PartnersDataConverter {

    @TypeConverter
    fun fromPartnersList(list: ArrayList<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toPartnersLangList(data: String?): ArrayList<String>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }
}
