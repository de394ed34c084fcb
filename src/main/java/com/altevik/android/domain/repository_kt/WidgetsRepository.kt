/*
 * Provides price widget data: loadPricesWidgetInfo yields an untyped Single of Any, while
 * getPricesWidgetInfo yields a WidgetModel.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.widgets.WidgetModel
import io.reactivex.Single

interface WidgetsRepository {

    fun loadPricesWidgetInfo(): Single<Any>

    fun getPricesWidgetInfo(): Single<WidgetModel>
}
