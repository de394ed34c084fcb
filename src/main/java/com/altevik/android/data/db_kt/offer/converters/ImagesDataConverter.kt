package com.altevik.android.data.db_kt.offer.converters

import androidx.room.TypeConverter
import com.altevik.android.data.api.models_kt.offer.Images
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an offer's images as one JSON text column of the offer table. Null stays null both ways.
 */
class ImagesDataConverter {

    @TypeConverter
    fun fromImagesList(list: ArrayList<Images>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toImagesLangList(data: String?): ArrayList<Images>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<Images>>() {}.type) }
}
