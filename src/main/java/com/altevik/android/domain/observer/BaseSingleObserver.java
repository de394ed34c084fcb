/*
 * Abstract RxJava Single observer base. Subclasses supply onSuccess and onError.
 */
package com.altevik.android.domain.observer;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class BaseSingleObserver<Model>
        extends DisposableSingleObserver<Model> {
}
