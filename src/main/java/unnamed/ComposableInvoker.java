/*
 * Compose Function2 that, when invoked with a Composer and an Integer, calls one of five
 * composable helpers with the two captured objects, the flag and param. $type picks the helper.
 * The three constructors fill the same fields and differ only in parameter order. arg0 and arg1
 * are stored as plain Object, and each branch casts them to the types its helper expects. If $type
 * does not match the captured objects, invoke fails with ClassCastException rather than at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.CategoryItemKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCardType;
import com.altevik.android.okko_driver.ui.view.compose.CardItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.PullToRefreshKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.OnPartnerChose;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesItemPriceKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    public final int $type;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final int param;

    public ComposableInvoker(Object arg0, Object arg1, boolean flag, int param, int type) {
        this.$type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.param = param;
    }

    /**
     * Stores the same fields as the first constructor, but takes flag before arg1.
     */
    public ComposableInvoker(Object arg0, boolean flag, Object arg1, int param, int type) {
        this.$type = type;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.param = param;
    }

    /**
     * Fixes $type at 4, which reaches the default pull-to-refresh branch. Its typed parameters
     * match the casts that branch applies.
     */
    public ComposableInvoker(boolean flag, Function0 arg0,
        Function3 arg1, int param) {
        this.$type = 4;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.param = param;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Every branch casts value1 to Composer and value2 to Integer. Only 0 to 3 are matched
        // exactly, so 4 and any other value fall to the default.
        switch ($type) {
            case 0:
                // Passes the captured card model and fuel card type, then flag and param, before
                // the Compose arguments.
                return CardItemViewKt.recomposeCardItem(
                    (CardUiModel) arg0,
                    (FuelCardType) arg1,
                    flag, param,
                    (Composer) value1, (Integer) value2);
            case 1:
                // Unlike case 0, the flag comes before the second captured object here, which is a
                // Function0.
                return CategoryItemKt.recomposeCategoryItem(
                    (DisplayCategory) arg0,
                    flag, (Function0) arg1, param,
                    (Composer) value1, (Integer) value2);
            case 2:
                // The captured List and OnPartnerChose keep the same flag-before-second-object
                // order as case 1.
                return ChoosePartnerScreenKt.recomposePartnerList(
                    (List) arg0, flag,
                    (OnPartnerChose) arg1,
                    param, (Composer) value1, (Integer) value2);
            case 3:
                return PromoCodesItemPriceKt.recomposePromoCodePrice(
                    (Modifier) arg0,
                    (PromoCodeModel) arg1,
                    flag, param, (Composer) value1, (Integer) value2);
            default:
                // The flag comes first here, then the Function0 and Function3 captured by the
                // third constructor.
                return PullToRefreshKt.recomposePullToRefresh(flag, (Function0) arg0,
                    (Function3) arg1, param, (Composer) value1,
                    (Integer) value2);
        }
    }
}
