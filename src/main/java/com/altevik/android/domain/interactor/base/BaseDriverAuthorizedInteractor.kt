/*
 * Gates reactive work behind a valid driver token. Each whenAuthorized call first registers a
 * waiting subject in a list shared by every instance, then checks the token. A valid token
 * releases that subject at once. An invalid token starts at most one refresh per 30-second window:
 * a successful refresh releases every waiting subject, and a failed one logs the driver out after
 * a second.
 */
package com.altevik.android.domain.interactor.base

import com.altevik.android.domain.analytics.AnalyticsDomain
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.OkkoDriverRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Базовый класс для Interactor'ов,
 * реализующий логику авторизации.
 *
 * После инициализации класса необходимо установить:
 *
 * - analytics (аналитику)
 *
 */
abstract class BaseDriverAuthorizedInteractor(
    userRepository: UserRepository,
    private val okkoDriverRepository: OkkoDriverRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Both fields live in the companion, so all subclasses and instances share one waiting list
     * and one refresh gate.
     */
    companion object {
        /**
         * Copy-on-write lets the refresh callback iterate on an io thread while other threads add
         * subjects, and removing before emitting means each subject receives true at most once.
         */
        private val isAuthorizedList =
            CopyOnWriteArrayList<BehaviorSubject<Boolean>>()
        /**
         * true means a new refresh may start; compareAndSet in isAuthorized lets only one caller
         * win it until the gate is reopened.
         */
        private val refreshRequestAllowed = AtomicBoolean(true)
    }

    /**
     * Read on every token check, so it must be assigned before any authorized call or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsDomain

    /**
     * Проверяет валидность токена и, если он невалиден, инициирует процедуру обновления токена.
     *
     * Возвращает поток, который выдаёт true, когда пользователь авторизован.
     */
    private fun authorized(reason: String): Observable<Boolean> {
        val res = BehaviorSubject.create<Boolean>()
        // The subject is registered before the check so that a refresh finishing during the check
        // still finds and releases it.
        isAuthorizedList.add(res)
        val isAuthorized = isAuthorized(reason)
        // remove succeeds only if a concurrent refresh has not already taken and released this
        // subject, which prevents a second true.
        if (isAuthorized && isAuthorizedList.remove(res)) {
            res.onNext(true)
        }

        // Only true is ever emitted; if the token is invalid and no refresh succeeds, the stream
        // never emits.
        return res.filter { it }
    }

    fun isAuthorized(reason: String): Boolean {
        val normal =
            okkoDriverRepository.isOkkoDriverAuthorizedTokenValid()
        analytics.event(
            AnalyticsDomain.Event.AUTH_TOKEN_CHECK,
            "valid" to normal.toString(),
            "allow_refresh" to refreshRequestAllowed.get().toString(),
            "reason" to reason,
        )
        // Example: caller A at 0 s finds the token invalid, wins the gate and starts a refresh;
        // caller B at 5 s also finds it invalid but sees the gate closed, so B starts nothing and
        // its subject waits for A's refresh.
        if (!normal && refreshRequestAllowed.compareAndSet(true, false)) {
            // Повторный запрос обновления снова разрешается через 30 секунд
            GlobalScope.launch {
                delay(30_000)
                refreshRequestAllowed.set(true)
            }
            // The subscription joins compositeDisposable, so dispose() on this instance cancels a
            // refresh still in flight.
            okkoDriverRepository.refreshOkkoDriverToken(
                reason
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        if (result) {
                            // Drains every subject waiting at this moment, including those
                            // registered by other instances.
                            isAuthorizedList
                                .forEach { item ->
                                    if (isAuthorizedList.remove(item)) item.onNext(true)
                                }

                            // Reopens the gate early on success; a false result leaves the gate
                            // closed until the 30-second timer fires.
                            refreshRequestAllowed.set(true)
                            analytics.event(AnalyticsDomain.Event.AUTH_TOKEN_REFRESHED)
                        }
                    },
                    {
                        // При ошибке обновления токена выполняется выход
                        GlobalScope.launch {
                            // The error event below is logged at once, while logout and reopening
                            // the gate follow a second later.
                            delay(1_000)
                            analytics.event(AnalyticsDomain.Event.AUTH_TOKEN_DB_LOGOUT)
                            okkoDriverRepository.logout()
                            refreshRequestAllowed.set(true)
                        }
                        analytics.event(
                            AnalyticsDomain.Event.AUTH_TOKEN_REFRESH_ERROR,
                            "reason" to reason
                        )
                    }
                ).let(::addDisposable)
        }
        // Returns the state before any refresh, so false here does not mean the refresh failed.
        return normal
    }

    /**
     * Дожидается авторизации пользователя и выполняет [func]
     *
     * @return [Completable]: результат выполнения [func]
     */
    fun whenAuthorizedCompletable(
        reason: String,
        func: Function<Boolean, CompletableSource>,
    ): Completable {
        // Because of the filter, the first element is always true, and firstOrError waits until a
        // release arrives.
        return authorized(reason).firstOrError().flatMapCompletable(
            func
        )
    }

    /**
     * Дожидается авторизации пользователя и выполняет [func]
     *
     * @return [Observable]<R>: результат выполнения [func]
     */
    fun <R> whenAuthorizedObservable(
        reason: String,
        func: Function<Boolean, ObservableSource<R>>,
    ): Observable<R> {
        // The subject is never completed, so the result keeps running after func's source
        // completes, until it is disposed.
        return authorized(reason).switchMap(func)
    }

    fun <R> whenAuthorizedSingle(
        reason: String,
        func: Function<Boolean, SingleSource<R>>,
    ): Single<R> {
        // Waits in the same way as the Completable variant, then maps the single release into
        // func's Single.
        return authorized(reason).firstOrError().flatMap(func)
    }
}
