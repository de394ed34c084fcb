/*
 * A zero-argument function that holds four untyped arguments and a kind selecting one of five
 * static targets to call on invoke. The targets are a FragmentNavigator method, a GetRequest
 * method, the coupons screen's filter-sheet dismissal, a WorkForegroundUpdater method, or a method
 * on a networking object. invoke casts the four stored values to the chosen target's parameter
 * types in order and returns its result unchanged. Wrongly typed arguments fail only at invoke,
 * with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.fenronor.jedai.core.internal.GetRequest;
import com.fenronor.jedai.core.internal.HistoricalReportDataCollector;
import com.fenronor.jedai.core.internal.useGzip;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredInvoker(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (kind) {
            case 0:
                // Field order differs from the obvious one: first is the back stack entry, and
                // third is the navigator itself.
                return FragmentNavigator.j((NavBackStackEntry) first, (NavigatorState) second, (FragmentNavigator) third, (Fragment) fourth);
            case 1:
                return GetRequest.a((GetRequest) first, (List) second, (HistoricalReportDataCollector) third, (useGzip) fourth);
            case 2:
                // The analytics object must be stored first and the view model last to match this
                // call.
                return MyCouponsDriverScreenKt.onFilterSheetDismissed((OkkoDriverAnalytics) first, (MutableState) second, (State) third, (MyCouponsDriverViewModel) fourth);
            case 3:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) first, (UUID) second, (ForegroundInfo) third, (Context) fourth);
            default:
                // This branch covers every kind outside 0 to 3. first is the receiver of the call,
                // and the other three are passed as Context, String and String.
                return ((io.privonor.core.net.n) first).a((Context) second, (String) third, (String) fourth);
        }
    }
}
