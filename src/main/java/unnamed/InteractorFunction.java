/*
 * Reactive function that, given a Boolean, starts one of four interactor operations with arguments
 * captured at construction. Three constructors fill the same fields. One takes the kind
 * explicitly; the payment and profile constructors fix kind 1 and 2. apply casts the stored
 * interactor back to the class its kind expects, and casts the extra argument to String, or to the
 * card model in the reward case.
 */
package unnamed;

import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.base.BaseInteractor;
import com.altevik.android.domain.model.FishkaCardModel;

import io.reactivex.functions.Function;

public final class InteractorFunction implements Function {
    public final int kind;
    public final BaseInteractor interactor;
    public final String firstArg;
    public final String secondArg;
    public final int intArg;
    public final Object extraArg;

    /**
     * General constructor with kind last; kind 0 needs the interactor type cast in its branch and
     * a String extra, while any kind above 2 needs a RewardInteractor and a card model.
     */
    public InteractorFunction(BaseInteractor baseInteractor, String str, int i, String str2, Object obj, int i2) {
        this.kind = i2;
        this.interactor = baseInteractor;
        this.firstArg = str;
        this.intArg = i;
        this.secondArg = str2;
        this.extraArg = obj;
    }

    /**
     * The int comes first here: new InteractorFunction(5, p, "a", "b", "c") stores intArg 5,
     * firstArg "a", secondArg "b", extraArg "c" and kind 1.
     */
    public InteractorFunction(int i, PaymentInteractor paymentInteractor, String str, String str2, String str3) {
        this.kind = 1;
        this.interactor = paymentInteractor;
        this.firstArg = str;
        this.secondArg = str2;
        this.intArg = i;
        this.extraArg = str3;
    }

    public InteractorFunction(ProfileInteractor profileInteractor, int i, String str, String str2, String str3) {
        this.kind = 2;
        this.interactor = profileInteractor;
        this.intArg = i;
        this.firstArg = str;
        this.secondArg = str2;
        this.extraArg = str3;
    }
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The input is cast to Boolean and passed last in every branch, but the order of the
        // others differs: the example above calls payFromRepo(p, "a", "b", 5, "c", flag), while
        // kind 0 puts intArg between the two strings.
        switch (this.kind) {
            case 0:
                return OkkoDriverTokaInteractor.createTokaPurchaseSource((OkkoDriverTokaInteractor) this.interactor, this.firstArg, this.intArg, this.secondArg, (String) this.extraArg, (Boolean) obj);
            case 1:
                return PaymentInteractor.payFromRepo((PaymentInteractor) this.interactor, this.firstArg, this.secondArg, this.intArg, (String) this.extraArg, (Boolean) obj);
            case 2:
                return ProfileInteractor.confirmTransferFuelLitresSource((ProfileInteractor) this.interactor, this.intArg, this.firstArg, this.secondArg, (String) this.extraArg, (Boolean) obj);
            default:
                return RewardInteractor.orderLifecellRewardSource((RewardInteractor) this.interactor, this.firstArg, this.intArg, this.secondArg, (FishkaCardModel) this.extraArg, (Boolean) obj);
        }
    }
}
