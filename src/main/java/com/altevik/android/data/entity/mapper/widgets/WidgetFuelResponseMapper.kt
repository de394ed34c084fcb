/*
 * Converts one fuel price entry between the network WidgetFuelResponse and the domain
 * WidgetFuelModel; a null input yields null, and otherwise all five fields are copied unchanged,
 * so either direction is a plain field-for-field copy.
 */
package com.altevik.android.data.entity.mapper.widgets

import com.altevik.android.data.api.models_kt.widgets.WidgetFuelResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel

class WidgetFuelResponseMapper : BaseMapper<WidgetFuelResponse, WidgetFuelModel>() {
    override fun transformFrom(value: WidgetFuelResponse?): WidgetFuelModel? {
        return value?.let {
            // Arguments are passed by position, so their order must match WidgetFuelModel's
            // constructor.
            WidgetFuelModel(value.type, value.price, value.name, value.displayName, value.fuelType)
        }
    }

    override fun transformTo(value: WidgetFuelModel?): WidgetFuelResponse? {
        return value?.let {
            WidgetFuelResponse(
                value.type,
                value.price,
                value.name,
                value.displayName,
                value.fuelType
            )
        }
    }

}
