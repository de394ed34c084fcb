package com.altevik.android.data.observer;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.exception.DBException;

public interface DataObserverInterface {
    /**
     * Ошибка при работе с БД
     *
     * @param throwable - ошибка
     */
    void onDBError(DBException throwable);

    /**
     * Ошибка при работе с API
     *
     * @param throwable - ошибка
     */
    void onApiError(ApiException throwable);

    /**
     * Ошибка авторизации при работе с API
     *
     * @param throwable - ошибка
     */
    void onAuthException(ApiException throwable);

    /**
     * Отсутствует подключение к сети
     *
     * @param throwable - throwable
     */
    void onNetworkConnectionError(Throwable throwable);

    /**
     * Неизвестная ошибка
     *
     * @param throwable - throwable
     */
    void onUndefinedError(Throwable throwable);

    /**
     * Обновление авторизации отменено
     *
     * @param throwable - throwable
     */
    default void onAuthRefreshCanceled(Throwable throwable) {
        //nothing by default
    }

    /**
     * Return false to keep an error out of Crashlytics. It is consulted for DB, API and undefined
     * errors, but never for network errors or auth-refresh cancellation.
     */
    default boolean logExceptionWithCrashlytics(Throwable throwable) {
        return true;
    }
}
