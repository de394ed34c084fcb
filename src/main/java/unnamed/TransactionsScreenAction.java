/*
 * Packages one of three range actions of the transactions screen as a no-argument Kotlin function.
 * When invoked, it hands three MutableState holders, the analytics object and a two-argument
 * callback to the chosen TransactionsDriverScreenKt function and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionsScreenAction implements Function0 {
    // Selects which range action is run.
    public final int index;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final OkkoDriverAnalytics analytics;
    public final Function2 callback;

    /**
     * The three states are stored as references to the same MutableState objects the caller holds,
     * so any writes made by the range function are seen by every other holder of those objects.
     */
    public TransactionsScreenAction(MutableState firstState, MutableState secondState, MutableState thirdState, OkkoDriverAnalytics analytics, Function2 callback, int index) {
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.analytics = analytics;
        this.callback = callback;
    }

    public final Object invoke() {
        Object result;
        switch (this.index) {
            case 0:
                result = TransactionsDriverScreenKt.selectYesterdayRange(this.firstState, this.secondState, this.thirdState, this.analytics, this.callback);
                break;
            case 1:
                result = TransactionsDriverScreenKt.selectLast30DaysRange(this.firstState, this.secondState, this.thirdState, this.analytics, this.callback);
                break;
            // Index 2 and any other unmatched value call selectTodayRange.
            default:
                result = TransactionsDriverScreenKt.selectTodayRange(this.firstState, this.secondState, this.thirdState, this.analytics, this.callback);
        }

        return result;
    }
}
