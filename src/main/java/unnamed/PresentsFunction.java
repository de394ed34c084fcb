/*
 * Maps a Boolean to either a load or a refresh call on PresentsInteractor as an RxJava Function,
 * chosen by the index fixed at construction.
 */
package unnamed;

import com.altevik.android.domain.interactor.PresentsInteractor;

import io.reactivex.functions.Function;

public final class PresentsFunction implements Function {
    public final int caseIndex;
    public final PresentsInteractor interactor;

    public PresentsFunction(PresentsInteractor presentsInteractor, int i) {
        this.caseIndex = i;
        this.interactor = presentsInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The Boolean stays boxed, so this class does no unboxing and never throws on null
                // itself.
                return PresentsInteractor.loadPresents(this.interactor, (Boolean) obj);
            default:
                return PresentsInteractor.refreshPresents(this.interactor, (Boolean) obj);
        }
    }
}
