/*
 * Maps a Boolean emission through OkkoDriverTokaInteractor by forwarding it, with the captured
 * interactor, to one of two static mapper methods chosen by the selector.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;

import io.reactivex.functions.Function;

public final class TokaBooleanMapper implements Function {
    public final int classId;
    public final OkkoDriverTokaInteractor interactor;

    public TokaBooleanMapper(OkkoDriverTokaInteractor okkoDriverTokaInteractor, int i) {
        this.classId = i;
        this.interactor = okkoDriverTokaInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Selector 0 reaches TokaBooleanMapper$lambda$1 and any other value reaches $lambda$2; a
        // non-Boolean emission throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return OkkoDriverTokaInteractor.TokaBooleanMapper$lambda$1(this.interactor, (Boolean) obj);
            default:
                return OkkoDriverTokaInteractor.TokaBooleanMapper$lambda$2(this.interactor, (Boolean) obj);
        }
    }
}
