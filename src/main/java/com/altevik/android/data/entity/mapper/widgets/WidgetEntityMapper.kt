/*
 * Converts between the stored WidgetEntity and the domain WidgetModel in both directions; each
 * direction returns null for null input and copies every field, including id and userId,
 * unchanged.
 */
package com.altevik.android.data.entity.mapper.widgets

import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.widgets.WidgetModel

class WidgetEntityMapper : BaseMapper<WidgetEntity, WidgetModel>() {
    override fun transformFrom(value: WidgetEntity?): WidgetModel? {
        return value?.let {
            // Arguments are passed by position, so their order must follow WidgetModel's
            // constructor.
            WidgetModel(value.id, value.userId, value.balance, value.card, value.fuels)
        }
    }

    override fun transformTo(value: WidgetModel?): WidgetEntity? {
        return value?.let {
            WidgetEntity(
                value.id,
                value.userId,
                value.balance,
                value.cardNumber,
                value.fuelPrices
            )
        }
    }
}
