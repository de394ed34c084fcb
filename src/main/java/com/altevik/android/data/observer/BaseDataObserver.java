/*
 * Abstract stream observer that routes each onError to a DataObserverErrorHandler built around
 * itself. The handler dispatches to the subclass's DataObserverInterface callbacks.
 */
package com.altevik.android.data.observer;

import com.altevik.android.domain.observer.BaseObserver;

public abstract class BaseDataObserver<Model> extends BaseObserver<Model> implements DataObserverInterface {

    private final DataObserverErrorHandler dataObserverErrorHandler;

    public BaseDataObserver() {
        super();
        dataObserverErrorHandler = new DataObserverErrorHandler(this);
    }

    @Override
    public void onError(Throwable e) {
        dataObserverErrorHandler.handleError(e);
    }

}
