/*
 * Adapts five static TransactionsFragment helpers to a single-argument Kotlin function bound to
 * one fragment. Id 0 and the default receive the view binding, and ids 1 and 3 receive a Boolean
 * that is unboxed before the call. Id 2 receives a TransactionPeriodState. The helper's result is
 * returned.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentTransactionsBinding;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.TransactionPeriodState;

import kotlin.jvm.functions.Function1;

public final class TransactionsFragmentCallback implements Function1 {
    public final int id;
    public final TransactionsFragment fragment;

    public TransactionsFragmentCallback(TransactionsFragment transactionsFragment, int i) {
        this.id = i;
        this.fragment = transactionsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return TransactionsFragment.bindClickListeners(this.fragment, (FragmentTransactionsBinding) obj);
            case 1:
                // Unboxing makes a null value throw NullPointerException here and in case 3, while
                // the binding and period-state cases pass null through to the helper.
                return TransactionsFragment.bindFilterIconState(this.fragment, ((Boolean) obj).booleanValue());
            case 2:
                return TransactionsFragment.observePeriodState(this.fragment, (TransactionPeriodState) obj);
            case 3:
                return TransactionsFragment.bindProgressVisibilityState(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return TransactionsFragment.addSearchTextWatcher(this.fragment, (FragmentTransactionsBinding) obj);
        }
    }
}
