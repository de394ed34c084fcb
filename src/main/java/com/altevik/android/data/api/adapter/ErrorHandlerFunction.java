/*
 * Routes an error to one of two static resume methods on the call adapter wrapper, picked by the
 * constructor's id, so one class covers both the Single and the Completable error path.
 */
package com.altevik.android.data.api.adapter;

import io.reactivex.functions.Function;

public final class ErrorHandlerFunction implements Function {
    // 0 — ошибка Single, иначе ошибка Completable
    public final int id;
    public final RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper wrapper;

    public ErrorHandlerFunction(RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper rxCallAdapterWrapper, int i) {
        this.id = i;
        this.wrapper = rxCallAdapterWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.resumeSingleError(this.wrapper, obj);
            default:
                // Any id except 0 comes here, and a non-Throwable input fails the cast.
                return RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.resumeCompletableError(this.wrapper, (Throwable) obj);
        }
    }
}
