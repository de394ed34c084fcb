/*
 * Abstract RxJava Completable observer base. Subclasses supply onComplete and onError.
 */
package com.altevik.android.domain.observer;

import io.reactivex.observers.DisposableCompletableObserver;

public abstract class BaseCompletableObserver
        extends DisposableCompletableObserver {
}
