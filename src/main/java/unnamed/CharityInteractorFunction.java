/*
 * RxJava Function that passes each Boolean value, along with the stored CharityInteractor, to one
 * of three static CharityInteractor mappers. $type picks the mapper: 0, 1, or any other value.
 */
package unnamed;

import com.altevik.android.domain.interactor.CharityInteractor;

import io.reactivex.functions.Function;

public final class CharityInteractorFunction implements Function {
    public final int $type;
    public final CharityInteractor interactor;

    public CharityInteractorFunction(CharityInteractor interactor, int type) {
        this.$type = type;
        this.interactor = interactor;
    }

    @Override
    public final Object apply(Object value) {
        switch ($type) {
            case 0:
                // A non-Boolean value fails this cast with ClassCastException, and the other two
                // branches cast the same way.
                return CharityInteractor.mapAuthorizedState(this.interactor, (Boolean) value);
            case 1:
                return CharityInteractor.mapAuthorizedFlag(this.interactor, (Boolean) value);
            default:
                return CharityInteractor.mapAuthorizedResult(this.interactor, (Boolean) value);
        }
    }
}
