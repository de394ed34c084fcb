package com.altevik.android.data.repository_kt

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.sorce_kt.WidgetsRemoteSource
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.domain.repository_kt.WidgetsRepository
import io.reactivex.Single

/**
 * The card, balance and fuel prices that the home-screen widgets show, kept in Room per user so
 * the widgets can draw without a network call.
 */
class WidgetsRepositoryImpl(
    private val api: WidgetsRemoteSource,
    private val db: WidgetsDbSource,
    private val widgetResponseMapper: WidgetResponseMapper,
    private val widgetEntityMapper: WidgetEntityMapper,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) : WidgetsRepository {

    /**
     * Loads the widget data and stores it for the signed-in user, over that user's previous row.
     */
    override fun loadPricesWidgetInfo(): Single<Any> =
        api.getWidgetsInfo().map { response ->
            val userId = sharedPrefsDataManager.getUserId()
            val entity = widgetEntityMapper.transformTo(
                widgetResponseMapper.transformFrom(response)?.apply { this.userId = userId }
            ) ?: throw IllegalStateException("Empty widget info")
            entity.id = db.getByUserId(userId)?.id
            db.insert(entity)
            Unit
        }

    /**
     * The stored data of the signed-in user; an empty model when nothing is stored yet.
     */
    override fun getPricesWidgetInfo(): Single<WidgetModel> =
        Single.fromCallable<WidgetModel> {
            widgetEntityMapper.transformFrom(db.getByUserId(sharedPrefsDataManager.getUserId()))
        }.onErrorReturn { WidgetModel() }
}
