/*
 * Room row in the widgets table holding a user's balance, card and fuels list.
 */
package com.altevik.android.data.db_kt.widgets.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel

@Entity(tableName = "widgets")
data class WidgetEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int? = null,
        val userId: Long? = null,
        val balance: Long? = null,
        val card: String? = null,
        val fuels: List<WidgetFuelModel>? = null
)
