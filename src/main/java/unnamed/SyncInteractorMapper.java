/*
 * RxJava mapping function bound to a SyncInteractor that passes each Boolean to one of the two
 * dictionary-sync lambdas, chosen once by kind: 0 for the first, anything else for the second.
 */
package unnamed;

import com.altevik.android.domain.interactor.SyncInteractor;

import io.reactivex.functions.Function;

public final class SyncInteractorMapper implements Function {
    public final int kind;
    public final SyncInteractor interactor;

    public SyncInteractorMapper(SyncInteractor syncInteractor, int i) {
        this.kind = i;
        this.interactor = syncInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SyncInteractor.runSyncDictionaries$lambda1(this.interactor, (Boolean) obj);
            default:
                return SyncInteractor.runSyncDictionaries$lambda2(this.interactor, (Boolean) obj);
        }
    }
}
