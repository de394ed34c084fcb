/*
 * Binds an owner object and a boolean to one of five static handlers and runs it as a Kotlin
 * Function1, returning the handler's result. The owner's type depends on the case: an interactor,
 * a repository, an activity, or a String for the driver intent.
 */
package unnamed;

import android.content.Intent;

import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.okko_driver.databinding.ActivityNavigationOkkoDriverBinding;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InteractorResultHandler implements Function1 {
    public final int caseIndex;
    public final Object owner;
    public final boolean flag;

    /**
     * The two constructors differ only in parameter order and store the same fields, so callers
     * may pass the boolean first or second.
     */
    public InteractorResultHandler(boolean z, Object obj, int i) {
        this.caseIndex = i;
        this.flag = z;
        this.owner = obj;
    }

    public InteractorResultHandler(Object obj, boolean z, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and the default take a Disposable as input, case 1 a view binding, case 2 an
        // Intent and case 3 a List; the wrong input type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return DiscountCardInteractor.onDiscountCardSubscribe(this.flag, (DiscountCardInteractor) this.owner, (Disposable) obj);
            case 1:
                return NavigationOkkoDriverActivity.updateBinding((NavigationOkkoDriverActivity) this.owner, this.flag, (ActivityNavigationOkkoDriverBinding) obj);
            case 2:
                // Here owner holds a String, handed to fillDriverIntent together with the flag and
                // the incoming Intent.
                return OkkoDriverContractKt.fillDriverIntent((String) this.owner, this.flag, (Intent) obj);
            case 3:
                return PartnersAddressesRepositoryImpl.onAddressesLoaded(this.flag, (PartnersAddressesRepositoryImpl) this.owner, (List) obj);
            default:
                return UnreadMessagesInteractor.onUnreadMessagesSubscribe(this.flag, (UnreadMessagesInteractor) this.owner, (Disposable) obj);
        }
    }
}
