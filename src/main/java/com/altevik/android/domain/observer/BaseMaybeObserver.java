/*
 * Abstract RxJava Maybe observer base. Subclasses supply onSuccess, onError and onComplete.
 */
package com.altevik.android.domain.observer;

import io.reactivex.observers.DisposableMaybeObserver;

public abstract class BaseMaybeObserver<Model>
        extends DisposableMaybeObserver<Model> {
}
