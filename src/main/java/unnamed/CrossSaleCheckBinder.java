/*
 * Wraps two CrossSaleCheckFragment goods-section lambdas as one Function1 over the fragment's view
 * binding. The captured FiscalUi and fragment are passed to the chosen static method, FiscalUi
 * first, along with the binding given to invoke(), and its result is returned unchanged.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentCrossSaleTransactionCheckBinding;
import com.altevik.android.okko_driver.ui.model.FiscalUi;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;

import kotlin.jvm.functions.Function1;

public final class CrossSaleCheckBinder implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final CrossSaleCheckFragment fragment;
    public final FiscalUi fiscalUi;

    /**
     * Parameter order, not an int, sets variant: passing the fragment first gives 0, which routes
     * invoke() to lambda$25.
     */
    public CrossSaleCheckBinder(CrossSaleCheckFragment crossSaleCheckFragment, FiscalUi fiscalUi) {
        this.variant = 0;
        this.fragment = crossSaleCheckFragment;
        this.fiscalUi = fiscalUi;
    }

    /**
     * Passing FiscalUi first gives variant 1, so invoke() reaches lambda$26 through the default
     * branch.
     */
    public CrossSaleCheckBinder(FiscalUi fiscalUi, CrossSaleCheckFragment crossSaleCheckFragment) {
        this.variant = 1;
        this.fiscalUi = fiscalUi;
        this.fragment = crossSaleCheckFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast without a check, so anything other than a
                // FragmentCrossSaleTransactionCheckBinding throws ClassCastException.
                return CrossSaleCheckFragment.bindGoodsSection$lambda$28$lambda$25(this.fiscalUi, this.fragment, (FragmentCrossSaleTransactionCheckBinding) obj);
            default:
                return CrossSaleCheckFragment.bindGoodsSection$lambda$28$lambda$26(this.fiscalUi, this.fragment, (FragmentCrossSaleTransactionCheckBinding) obj);
        }
    }
}
