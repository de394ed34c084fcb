/*
 * Packs six untyped values and a variant into a no-argument function. When invoked, it casts them
 * and forwards them either to one of three card-status selectors or to method a of the first
 * value. The types each slot must hold depend on the variant, so a mismatch only shows up as a
 * ClassCastException at invoke time.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;

import io.privonor.core.net.xb;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CardsDriverThunk implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The variant comes last here but decides the casts below; the slots are stored exactly in
     * parameter order.
     */
    public CardsDriverThunk(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 share one slot layout: analytics, list, three mutable states and the
        // view model. Any other variant reads the same six slots as entirely different types.
        switch (this.variant) {
            case 0:
                return CardsDriverScreenKt.selectAllStatus((OkkoDriverAnalytics) this.first, (List) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (CardsDriverViewModel) this.sixth);
            case 1:
                return CardsDriverScreenKt.selectActiveStatus((OkkoDriverAnalytics) this.first, (List) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (CardsDriverViewModel) this.sixth);
            case 2:
                return CardsDriverScreenKt.selectNotActiveStatus((OkkoDriverAnalytics) this.first, (List) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (CardsDriverViewModel) this.sixth);
            default:
                return ((xb) this.first).a((io.privonor.core.net.m3) this.second, (Context) this.third, (String) this.fourth, (io.privonor.core.net.yb) this.fifth, (AppOpsManager) this.sixth);
        }
    }
}
