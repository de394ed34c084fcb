/*
 * Routes an error to one of two static resume methods on the Admitad factory's call adapter
 * wrapper, chosen by the id fixed at construction, so one class can serve as both the Single and
 * the Completable error handler.
 */
package com.altevik.android.data.api.adapter;

import io.reactivex.functions.Function;

public final class AdmitadErrorHandlerFunction implements Function {
    // 0 — ошибка Single, иначе ошибка Completable
    public final int id;
    public final RxAdmitadErrorHandlingCallAdapterFactory.RxCallAdapterWrapper wrapper;

    public AdmitadErrorHandlerFunction(RxAdmitadErrorHandlingCallAdapterFactory.RxCallAdapterWrapper rxCallAdapterWrapper, int i) {
        this.id = i;
        this.wrapper = rxCallAdapterWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return RxAdmitadErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.resumeSingleError(this.wrapper, obj);
            default:
                // Every id other than 0 lands here, so the input must be a Throwable or the cast
                // throws ClassCastException.
                return RxAdmitadErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.resumeCompletableError(this.wrapper, (Throwable) obj);
        }
    }
}
