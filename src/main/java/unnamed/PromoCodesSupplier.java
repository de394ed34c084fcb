/*
 * Runs one of three tab-selection handlers on the stored PromoCodesViewModel when invoked with no
 * arguments, and returns the handler's result. Id 0 selects the available tab, id 1 the free tab,
 * and any other id the bought tab.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesViewModel;

import kotlin.jvm.functions.Function0;

public final class PromoCodesSupplier implements Function0 {
    public final int id;
    public final PromoCodesViewModel viewModel;

    public PromoCodesSupplier(PromoCodesViewModel promoCodesViewModel, int i) {
        this.id = i;
        this.viewModel = promoCodesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PromoCodesViewModel.onAvailableTabSelected(this.viewModel);
            case 1:
                return PromoCodesViewModel.onFreeTabSelected(this.viewModel);
            default:
                return PromoCodesViewModel.onBoughtTabSelected(this.viewModel);
        }
    }
}
