/*
 * Abstract RxJava Observable observer base. Subclasses supply onNext, onError and onComplete.
 */
package com.altevik.android.domain.observer;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<Model>
        extends DisposableObserver<Model> {
}
