/*
 * Adapts two UserInteractor callbacks, error handling and subscription, into a Function1 bound to
 * one interactor.
 */
package unnamed;

import com.altevik.android.domain.interactor.UserInteractor;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

// Forwards to one of the interactor's lambdas selected by kind.
public final class UserInteractorFunction implements Function1
{
    public final int kind;
    public final UserInteractor interactor;

    public UserInteractorFunction(UserInteractor interactor,int kind){
        this.kind = kind;
        this.interactor = interactor;
    }
    @Override
    public final Object invoke(Object arg){
     // Only kind 0 treats the argument as a Throwable; kind 1 and every other value cast it to
     // Disposable and run onSubscribe, so passing an error with a nonzero kind throws
     // ClassCastException.
     switch (kind){
         case 0:
             return UserInteractor.handleError(interactor, (Throwable)arg);
         case 1:
             return UserInteractor.onSubscribe(interactor, (Disposable)arg);
     }
     return UserInteractor.onSubscribe(interactor, (Disposable)arg);

    }
}
