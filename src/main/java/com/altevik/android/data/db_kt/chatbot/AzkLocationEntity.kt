package com.altevik.android.data.db_kt.chatbot

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A filling station cached for the service desk map, in the azk_locations table.
 */
@Entity(tableName = "azk_locations")
data class AzkLocationEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val code: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
)
