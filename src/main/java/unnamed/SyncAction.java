/*
 * RxJava Action that runs one of two SyncInteractor dictionary-sync lambdas with the captured
 * interactor. switching_field 0 selects syncDictionaries, and any other value selects
 * syncDictionariesAuthorized. Nothing is returned, and an exception from the target propagates to
 * whoever calls run().
 */
package unnamed;

import com.altevik.android.domain.interactor.SyncInteractor;

import io.reactivex.functions.Action;

public final class SyncAction implements Action {
    // Selects which lambda body run() runs.
    public final int switching_field;
    public final SyncInteractor txtTitle;

    public SyncAction(SyncInteractor syncInteractor, int i) {
        this.switching_field = i;
        this.txtTitle = syncInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.switching_field) {
            case 0:
                SyncInteractor.syncDictionaries$lambda$0(this.txtTitle);
                return;
            default:
                SyncInteractor.syncDictionariesAuthorized$lambda$1(this.txtTitle);
                return;
        }
    }
}
