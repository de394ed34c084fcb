/*
 * Wraps a view model and a selector as a no-argument Kotlin function that switches the partner
 * chooser layout. Selector 0 picks the list layout and any other value picks the grid layout. The
 * helper's return value is passed back unchanged.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerViewModel;

import kotlin.jvm.functions.Function0;

public final class ChoosePartnerThunk implements Function0 {
    // Selects which layout switch is made.
    public final int type;
    public final ChoosePartnerViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ChoosePartnerScreenKt.switchToListLayout(this.viewModel);
            default:
                return ChoosePartnerScreenKt.switchToGridLayout(this.viewModel);
        }
    }

    /**
     * Only the reference is stored, so the switch acts on that view model instance as it stands
     * when invoke runs.
     */
    public ChoosePartnerThunk(ChoosePartnerViewModel choosePartnerViewModel, int i) {
        this.type = i;
        this.viewModel = choosePartnerViewModel;
    }
}
