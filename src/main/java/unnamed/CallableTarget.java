/*
 * Wraps one captured object as a no-argument function, and a fixed selector picks which of
 * seventeen branches invoke runs with that object. Most branches cast the object to a fragment,
 * activity, view model or library type and return the result of a static method on that type; one
 * branch renders a StringBuilder instead. The selector and the object's runtime type must agree,
 * because every branch casts without checking.
 */
package unnamed;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.fenronor.jedai.core.internal.HomeOfficeClusterCalculator$ClusterData;
import com.fenronor.jedai.core.internal.clearRadius;
import com.fenronor.jedai.core.internal.getHomeClusterData;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivity;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

public final class CallableTarget implements Function0 {
    /**
     * Kept as Object so one class can serve every branch; its concrete type is only checked by the
     * cast in the selected branch.
     */
    public final Object target;
    public final int classId;

    /**
     * Nothing is validated here, so a mismatched target and selector fails only later, with
     * ClassCastException, when invoke runs.
     */
    public CallableTarget(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 15 each have their own branch; any other value, such as 16 or -1, reaches
        // the default and casts the target to HomeOfficeClusterCalculator$ClusterData.
        switch (this.classId) {
            case 0:
                return TokaChoseConnectorFragment.vm_delegate$lambda$3$lambda$1((TokaChoseConnectorFragment) this.target);
            case 1:
                return TokaChoseConnectorViewModel.fetchTokaPorts$lambda$9$lambda$5$lambda$3((TokaChoseConnectorViewModel) this.target);
            case 2:
                return TokaPaymentActivity.viewModelFactoryOf$lambda$2$lambda$0((TokaPaymentActivity) this.target);
            case 3:
                return TokaPaymentProcessFragment.vm_delegate$lambda$5$lambda$3((TokaPaymentProcessFragment) this.target);
            case 4:
                return TokaPaymentSuccessFragment.vm_delegate$lambda$5$lambda$3((TokaPaymentSuccessFragment) this.target);
            case 5:
                return TokaReceiptFragment.viewModelFactoryOf$lambda$3$lambda$1((TokaReceiptFragment) this.target);
            case 6:
                return TotalCheckFragment.vm_delegate$lambda$3$lambda$1((TotalCheckFragment) this.target);
            case 7:
                return TransactionsDetailsFragment.vm_delegate$lambda$4$lambda$3((TransactionsDetailsFragment) this.target);
            case 8:
                // Unlike its neighbours, this branch expects a TransactionsViewModel rather than
                // the fragment whose screen it belongs to, so a TransactionsFragment paired with
                // selector 8 would fail the cast.
                return TransactionsDriverScreenKt.onReload$lambda$1((TransactionsViewModel) this.target);
            case 9:
                return TransactionsFragment.vm_delegate$lambda$9$lambda$7((TransactionsFragment) this.target);
            case 10:
                return WebViewActivity.viewModelFactoryFor$lambda$3$lambda$1((WebViewActivity) this.target);
            case 11:
                return WorkContinuationImpl.a((WorkContinuationImpl) this.target);
            case 12:
                return WorkManagerImpl.a((WorkManagerImpl) this.target);
            case 13:
                // Computes its result in place: for a builder holding "ab", invoke returns the
                // String "ab" and leaves the builder unchanged.
                return ((StringBuilder) this.target).toString();
            case 14:
                return clearRadius.b((clearRadius) this.target);
            case 15:
                return com.fenronor.jedai.core.internal.er.b((com.fenronor.jedai.core.internal.er) this.target);
            default:
                return getHomeClusterData.a((HomeOfficeClusterCalculator$ClusterData) this.target);
        }
    }
}
