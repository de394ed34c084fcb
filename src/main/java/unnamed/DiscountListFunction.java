/*
 * Reuses one Function1 for three unrelated callbacks that each need three captured objects and an
 * int plus one runtime argument: a lazy-list row builder, a payment-pair handler and a reward
 * order step. The constructor stores the captures in generic slots, and invoke casts them back
 * according to type, passing the runtime argument last.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Multi-variant Function holding captured values, invoking one of three domain methods.
 */
public final class DiscountListFunction implements Function1 {

    public final int type;
    public final Object first;
    public final Object second;
    /**
     * The only typed capture; each branch passes it as the third argument to its target.
     */
    public final int third;
    public final Object fourth;

    /**
     * The int named third comes first in the parameter list, before type, unlike the field order.
     */
    public DiscountListFunction(int third, int type, Object first, Object second, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object seed) {
        switch (type) {
            case 0:
                return DiscountAdapterKt.populateDiscountsRow((List) first,
                    (DiscountClickListener) second, third,
                    (Modifier) fourth,
                    (LazyListScope) seed);
            case 1:
                return OkkoDriverPaymentRepositoryImpl.processPaymentPair((OkkoDriverPaymentRepositoryImpl) first, (String) second,
                    third, (Function2) fourth,
                    (Pair) seed);
            // Every type other than 0 and 1 lands here, so seed must then be a card model.
            default:
                return RewardInteractor.orderRewardWithCard((RewardInteractor) first,
                    (String) second, third,
                    (String) fourth,
                    (FishkaCardModel) seed);
        }
    }
}
