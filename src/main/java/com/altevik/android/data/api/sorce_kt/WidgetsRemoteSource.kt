/*
 * Fetches widget info through the inherited service and returns the api's Single unchanged, with
 * no parameters or mapping.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.widgets.WidgetInfoResponse
import com.altevik.android.data.api.servise_kt.WidgetsApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource

import io.reactivex.Single

class WidgetsRemoteSource constructor(
    api: WidgetsApi
) : FishkaApiDataSource<WidgetsApi>(api) {

    fun getWidgetsInfo(): Single<WidgetInfoResponse> = service.getWidgetsInfo()
}
