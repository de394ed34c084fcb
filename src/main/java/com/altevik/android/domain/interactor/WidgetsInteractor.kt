package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseInteractor
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.WidgetsRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The data of the home-screen widgets.
 */
class WidgetsInteractor(
    private val widgetsRepository: WidgetsRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Emits the stored prices widget data first, when there is any, then the data after a fresh
     * load. When the load fails, the stored data stands; a second emission equal to the first is
     * dropped.
     */
    fun getAndLoadWidgetInfo(observer: BaseObserver<WidgetModel>): Disposable? {
        val stored: Maybe<WidgetModel> = widgetsRepository.getPricesWidgetInfo()
            .toMaybe()
            .onErrorComplete()
        return execute(
            stored.concatWith(loadPricesWidgetSource().toMaybe())
                .toObservable()
                .distinctUntilChanged(),
            observer
        )
    }

    private fun loadPricesWidgetSource(): Single<WidgetModel> =
        widgetsRepository.loadPricesWidgetInfo()
            .flatMap { widgetsRepository.getPricesWidgetInfo() }
            .onErrorResumeNext { error: Throwable -> fallbackToPricesWidget(error) }

    @Suppress("UNUSED_PARAMETER")
    private fun fallbackToPricesWidget(error: Throwable): Single<WidgetModel> =
        widgetsRepository.getPricesWidgetInfo()
}
