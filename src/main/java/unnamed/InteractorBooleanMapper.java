/*
 * Adapts one of six static UserInteractor mapping methods to RxJava's Function, so Boolean stream
 * items can be mapped with the stored interactor. The int selector fixed at construction decides
 * which method runs. apply() casts each input to Boolean, so a non-Boolean item throws
 * ClassCastException.
 */
package unnamed;

import com.altevik.android.domain.interactor.UserInteractor;

import io.reactivex.functions.Function;

public final class InteractorBooleanMapper implements Function {
    // Selects which interactor mapping apply() calls.
    public final int switching_field;
    public final UserInteractor interactor;

    public InteractorBooleanMapper(UserInteractor interactor, int i) {
        this.switching_field = i;
        this.interactor = interactor;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 4 each pick one method; any other value uses the sixth.
        switch (this.switching_field) {
            case 0:
                return UserInteractor.mapFirstFlagResult(this.interactor, (Boolean) obj);
            case 1:
                return UserInteractor.mapSecondFlagResult(this.interactor, (Boolean) obj);
            case 2:
                return UserInteractor.mapThirdFlagResult(this.interactor, (Boolean) obj);
            case 3:
                return UserInteractor.mapFourthFlagResult(this.interactor, (Boolean) obj);
            case 4:
                return UserInteractor.mapFifthFlagResult(this.interactor, (Boolean) obj);
            default:
                return UserInteractor.mapSixthFlagResult(this.interactor, (Boolean) obj);
        }
    }
}
