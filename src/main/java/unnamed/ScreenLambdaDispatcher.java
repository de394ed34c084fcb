/*
 * Serves four Compose screen callbacks from one Function1 class. Each of the four constructors
 * fixes its own variant and spreads its captures over the same six fields. invoke() casts those
 * fields back to the types that constructor stored, then calls the matching screen function with
 * the argument. The field roles therefore depend on the variant, so a field must be read only
 * through the cast for the variant that set it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.model.ProductUI;
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambdaDispatcher implements Function1 {
    // selects which screen function invoke() forwards to; the captured values differ per variant
    public final int variant;
    /**
     * Holds the CoroutineScope for variants 0 to 2 and the second MutableState for variant 3.
     */
    public final Object first;
    public final MutableState state;
    /**
     * Holds a MutableIntState for variants 0 and 1, a List for variant 2 and the third
     * MutableState for variant 3.
     */
    public final Object second;
    /**
     * Holds the SelectedCrossSaleItems (variant 0), another MutableState (1), a Function1 (2) or
     * the fourth MutableState (3).
     */
    public final Object third;
    public final OkkoDriverAnalytics analytics;
    /**
     * Holds a SheetState for variants 0 and 1, a LazyListState for 2 and a Function2 for 3.
     */
    public final Object fourth;

    public ScreenLambdaDispatcher(CoroutineScope coroutineScope, MutableState mutableState, OkkoDriverAnalytics okkoDriverAnalytics, MutableIntState mutableIntState, SelectedCrossSaleItems selectedCrossSaleItems, SheetState sheetState) {
        this.variant = 0;
        this.first = coroutineScope;
        this.state = mutableState;
        this.analytics = okkoDriverAnalytics;
        this.second = mutableIntState;
        this.third = selectedCrossSaleItems;
        this.fourth = sheetState;
    }

    /**
     * The constructors for variants 0 and 1 both take six parameters starting with the same four
     * types, and Java tells them apart only by the last two. Here the SheetState goes to fourth
     * and the second MutableState to third.
     */
    public ScreenLambdaDispatcher(CoroutineScope coroutineScope, MutableState mutableState, OkkoDriverAnalytics okkoDriverAnalytics, MutableIntState mutableIntState, SheetState sheetState, MutableState mutableState2) {
        this.variant = 1;
        this.first = coroutineScope;
        this.state = mutableState;
        this.analytics = okkoDriverAnalytics;
        this.second = mutableIntState;
        this.fourth = sheetState;
        this.third = mutableState2;
    }

    public ScreenLambdaDispatcher(List list, Function1 function1, CoroutineScope coroutineScope, LazyListState lazyListState, OkkoDriverAnalytics okkoDriverAnalytics, MutableState mutableState) {
        this.variant = 2;
        this.second = list;
        this.third = function1;
        this.first = coroutineScope;
        this.fourth = lazyListState;
        this.analytics = okkoDriverAnalytics;
        this.state = mutableState;
    }

    /**
     * Only these four constructors set the variant, so the default branch in invoke() runs exactly
     * for this variant.
     */
    public ScreenLambdaDispatcher(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, OkkoDriverAnalytics okkoDriverAnalytics, Function2 function2) {
        this.variant = 3;
        this.state = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
        this.analytics = okkoDriverAnalytics;
        this.fourth = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DriverCrossSalePrePaymentScreenKt.handlePrePaymentProduct((CoroutineScope) this.first, this.state, this.analytics, (MutableIntState) this.second, (SelectedCrossSaleItems) this.third, (SheetState) this.fourth, (ProductUI) obj);
            case 1:
                // The SheetState is passed before the MutableState held in third, matching the
                // handler's parameter order rather than the field order.
                return DriverCrossSaleShopScreenKt.handleShopProduct((CoroutineScope) this.first, this.state, this.analytics, (MutableIntState) this.second, (SheetState) this.fourth, (MutableState) this.third, (ProductUI) obj);
            case 2:
                return DriverCrossSaleShopScreenKt.pagerIndicatorItems((List) this.second, (Function1) this.third, (CoroutineScope) this.first, (LazyListState) this.fourth, this.analytics, this.state, (LazyListScope) obj);
            default:
                return TransactionsDriverScreenKt.handleTransactionDate(this.state, (MutableState) this.first, (MutableState) this.second, (MutableState) this.third, this.analytics, (Function2) this.fourth, (Date) obj);
        }
    }
}
