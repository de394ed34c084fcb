/*
 * Abstract Completable observer that sends every onError to a DataObserverErrorHandler bound to
 * this instance. The handler then calls the DataObserverInterface callback the subclass
 * implements.
 */
package com.altevik.android.data.observer;

import com.altevik.android.domain.observer.BaseCompletableObserver;

public abstract class BaseDataCompletableObserver extends BaseCompletableObserver implements DataObserverInterface {

    private final DataObserverErrorHandler dataObserverErrorHandler;

    public BaseDataCompletableObserver() {
        super();
        dataObserverErrorHandler = new DataObserverErrorHandler(this);
    }

    @Override
    public void onError(Throwable e) {
        dataObserverErrorHandler.handleError(e);
    }

}
