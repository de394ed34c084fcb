/*
 * Converts the widget info network response to and from the domain WidgetModel and hands the
 * nested fuel prices to the injected WidgetFuelResponseMapper; null input yields null in both
 * directions, and a null fuelPrices stays null.
 */
package com.altevik.android.data.entity.mapper.widgets

import com.altevik.android.data.api.models_kt.widgets.WidgetInfoResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.widgets.WidgetModel

class WidgetResponseMapper(private val widgetFuelResponseMapper: WidgetFuelResponseMapper) :
    BaseMapper<WidgetInfoResponse, WidgetModel>() {

    override fun transformFrom(value: WidgetInfoResponse?): WidgetModel? {
        return value?.let {
            WidgetModel(
                id = null,
                userId = null,
                cardNumber = value.cardNumber,
                balance = value.balance,
                fuelPrices = widgetFuelResponseMapper.transformFrom(value.fuelPrices)
            )
        }
    }

    override fun transformTo(value: WidgetModel?): WidgetInfoResponse? {
        return value?.let {
            // Only these three fields exist in the response, so id and userId are dropped.
            WidgetInfoResponse(
                cardNumber = value.cardNumber,
                balance = value.balance,
                fuelPrices = widgetFuelResponseMapper.transformTo(value.fuelPrices)
            )
        }
    }

}
