/*
 * Captures the filter bottom sheet's arguments (the dialog state, filter options, dismiss and
 * change callbacks, analytics and an int of flags) so the sheet can be invoked later as a Compose
 * Function2. Kind 0 forwards them to filterBottomSheetUpdate and any other kind to
 * filterBottomSheetRecompose in TransactionsDriverScreenKt, appending the Composer and the mask
 * given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterDialogState;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionsFilterComposable implements Function2
{
    public final FilterDialogState filterState;
    public final FilterOptions filterOptions;
    public final Function0 onDismiss;
    public final Function1 onFilterChange;
    public final OkkoDriverAnalytics analytics;
    /**
     * A stored int passed just before the Composer, separate from the change mask that arrives
     * with each invoke.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Function2 passes the mask boxed, so it is unboxed here before the call.
        int changedValue = (Integer)changed;

        Object result;
        switch (this.kind){
            case 0:
                result = TransactionsDriverScreenKt.filterBottomSheetUpdate(this.filterState, this.filterOptions, this.onDismiss, this.onFilterChange, this.analytics, this.flags, (Composer)composer, changedValue);
                return result;
            default:
                result = TransactionsDriverScreenKt.filterBottomSheetRecompose(this.filterState, this.filterOptions, this.onDismiss, this.onFilterChange, this.analytics, this.flags, (Composer)composer, changedValue);
                return result;
        }
    }

    public TransactionsFilterComposable(FilterDialogState filterState, FilterOptions filterOptions, Function0 onDismiss, Function1 onFilterChange, OkkoDriverAnalytics analytics, int flags, int kind) {
        this.kind = kind;
        this.filterState = filterState;
        this.filterOptions = filterOptions;
        this.onDismiss = onDismiss;
        this.onFilterChange = onFilterChange;
        this.analytics = analytics;
        this.flags = flags;
    }

    public final int kind;
}
