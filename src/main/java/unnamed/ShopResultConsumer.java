/*
 * Delivers a ShopResult to one of two activities' launcher-result lambdas as an androidx Consumer.
 * The field is typed BaseActivity, but each branch casts it: 0 needs a GoodsPaymentActivity, and
 * any other value needs a GoodsShopActivity. A mismatched activity and int therefore throw
 * ClassCastException when accept() first runs.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.altevik.android.domain.model_kt.goods.ShopResult;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;

public final class ShopResultConsumer implements Consumer {
    // Selects which lambda body accept() runs.
    public final int switching_field;
    public final BaseActivity txtHeader;

    public ShopResultConsumer(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.txtHeader = baseActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                // The incoming object is cast to ShopResult without a check.
                GoodsPaymentActivity.goodsShopLauncherFragmentResult$lambda$15((GoodsPaymentActivity) this.txtHeader, (ShopResult) obj);
                return;
            default:
                GoodsShopActivity.goodsPaymentLauncherFragmentResult$lambda$9((GoodsShopActivity) this.txtHeader, (ShopResult) obj);
                return;
        }
    }
}
