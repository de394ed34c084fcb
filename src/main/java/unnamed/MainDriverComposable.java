/*
 * Carries the main driver screen's view model, four listeners and a changed-flags int, and
 * presents them as a two-argument function of a Composer and an int. On each call it forwards all
 * six captured values plus both arguments, unchanged, to one of two MainDriverScreenKt functions
 * chosen by the selector. The two targets therefore share one parameter list.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.main.fragment.main.ChargingListener;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverScreenKt;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener;

import kotlin.jvm.functions.Function2;

public final class MainDriverComposable implements Function2 {
    public final MainDriverViewModel viewModel;
    public final CardsListener cardsListener;
    public final ChargingListener chargingListener;
    public final CouponsListener couponsListener;
    public final OnChangeAccountListener accountListener;
    public final int classId;
    public final int changed;

    /**
     * The constructor takes the coupons listener before the account and charging listeners, while
     * the field declarations list charging first; callers must follow this constructor order, not
     * the field order.
     */
    public MainDriverComposable(MainDriverViewModel mainDriverViewModel, CardsListener cardsListener, CouponsListener couponsListener, OnChangeAccountListener onChangeAccountListener, ChargingListener chargingListener, int i, int i2) {
        this.classId = i2;
        this.viewModel = mainDriverViewModel;
        this.cardsListener = cardsListener;
        this.couponsListener = couponsListener;
        this.accountListener = onChangeAccountListener;
        this.chargingListener = chargingListener;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 takes listOfTypesScopeUpdate; anything else, such as 1, takes
        // mainDriverScreenScopeUpdate.
        switch (this.classId) {
            case 0:
                return MainDriverScreenKt.listOfTypesScopeUpdate(this.viewModel, this.cardsListener, this.couponsListener, this.accountListener, this.chargingListener, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MainDriverScreenKt.mainDriverScreenScopeUpdate(this.viewModel, this.cardsListener, this.couponsListener, this.accountListener, this.chargingListener, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
