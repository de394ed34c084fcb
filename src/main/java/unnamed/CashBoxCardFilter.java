/*
 * Predicate over CardUiModel items, tied to one CashBoxPaymentTypeViewModel. Kind 0 asks the
 * getCards helper whether the card matches the active fuel type. Any other kind asks whether the
 * card has an available balance. The boolean is boxed because Function1 returns Object.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeViewModel$getCards$1;
import com.altevik.android.okko_driver.ui.model.CardUiModel;

import kotlin.jvm.functions.Function1;

public final class CashBoxCardFilter implements Function1 {
    public final int kind;
    public final CashBoxPaymentTypeViewModel viewModel;

    public CashBoxCardFilter(CashBoxPaymentTypeViewModel cashBoxPaymentTypeViewModel, int i) {
        this.kind = i;
        this.viewModel = cashBoxPaymentTypeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Holds the result for both branches, not only the fuel type check.
        boolean filterByActiveFuelType;
        switch (this.kind) {
            case 0:
                filterByActiveFuelType = CashBoxPaymentTypeViewModel$getCards$1.filterByActiveFuelType(this.viewModel, (CardUiModel) obj);
                return Boolean.valueOf(filterByActiveFuelType);
            default:
                filterByActiveFuelType = CashBoxPaymentTypeViewModel$getCards$1.filterByAvailableBalance(this.viewModel, (CardUiModel) obj);
                return Boolean.valueOf(filterByActiveFuelType);
        }
    }
}
