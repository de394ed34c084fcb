/*
 * Runs reactive sources on behalf of subclasses. Each execute overload subscribes on the injected
 * thread executor and delivers results on the post-execution scheduler. It then stores the
 * subscription in one composite, so a single dispose call cancels all of them. Subclasses can
 * register their own subscriptions in the same composite through addDisposable.
 */
package com.altevik.android.domain.interactor.base

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseMaybeObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Interactor.
 *
 */
abstract class BaseInteractor (@JvmField protected val userRepository: UserRepository,
                               @JvmField protected val threadExecutor: ThreadExecutor,
                               @JvmField protected val postExecutionThread: PostExecutionThread) {

  /**
   * Holds every subscription made by execute and addDisposable, and subclasses can reach it
   * directly.
   */
  @JvmField
  protected val compositeDisposable = CompositeDisposable()

  /**
   * Only the Observable overload passes delayError true, so an error is delivered after items
   * already queued instead of cutting ahead of them.
   */
  fun <Model> execute(observable: Observable<Model>, observer: BaseObserver<Model>):
      Disposable? =
    addDisposable(
        observable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.provideScheduler(), true)
            .subscribeWith(observer))

  /**
   * subscribeWith returns the observer itself, and that observer is what gets stored and returned.
   */
  fun <Model> execute(single: Single<Model>,
                            singleObserver: BaseSingleObserver<Model>): Disposable? =
    addDisposable(
        single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.provideScheduler())
            .subscribeWith(singleObserver))

  fun <Model> execute(maybe: Maybe<Model>,
                            baseMaybeObserver: BaseMaybeObserver<Model>): Disposable? =
    addDisposable(
        maybe
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.provideScheduler())
            .subscribeWith(baseMaybeObserver)
    )

  fun execute(completable: Completable,
              completableObserver: BaseCompletableObserver): Disposable? =
    addDisposable(
        completable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.provideScheduler())
            .subscribeWith(completableObserver))

  /**
   * A null argument is ignored and returned as is, so callers can pass an optional subscription
   * directly.
   */
  fun addDisposable(disposable: Disposable?): Disposable? {
    if (disposable != null) {
      compositeDisposable.add(disposable)
    }
    return disposable
  }

  /**
   * clear disposes every stored subscription but leaves the composite usable, so execute can be
   * called again after dispose.
   */
  open fun dispose() = compositeDisposable.clear()

}
