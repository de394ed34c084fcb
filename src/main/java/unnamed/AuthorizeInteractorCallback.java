/*
 * Adapts one BaseAuthorizeInteractor into a one-argument function whose kind picks which of four
 * static handlers gets the interactor and the incoming value. Kinds 0 and 2 and every unlisted
 * kind treat the value as a Throwable, and kind 1 treats it as an Integer.
 */
package unnamed;

import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;

import kotlin.jvm.functions.Function1;

public final class AuthorizeInteractorCallback implements Function1 {
    public final int kind;
    public final BaseAuthorizeInteractor interactor;

    public AuthorizeInteractorCallback(BaseAuthorizeInteractor baseAuthorizeInteractor, int i) {
        this.kind = i;
        this.interactor = baseAuthorizeInteractor;
    }

    /**
     * If the value has the wrong type for the chosen kind, the cast throws ClassCastException
     * before the handler runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseAuthorizeInteractor.onSecureLoginError(this.interactor, (Throwable) obj);
            case 1:
                return BaseAuthorizeInteractor.onRefreshCount(this.interactor, (Integer) obj);
            case 2:
                return BaseAuthorizeInteractor.onRefreshError(this.interactor, (Throwable) obj);
            default:
                return BaseAuthorizeInteractor.onRefreshErrorFallback(this.interactor, (Throwable) obj);
        }
    }
}
