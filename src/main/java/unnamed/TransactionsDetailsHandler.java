/*
 * Single-argument callback bound to a TransactionsDetailsFragment that forwards to one of the
 * fragment's two onBindingReady lambdas, chosen by kind at construction.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentTransactionsDetailsBinding;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.DetailsAction;

import kotlin.jvm.functions.Function1;

public final class TransactionsDetailsHandler implements Function1 {
    public final int kind;
    public final TransactionsDetailsFragment fragment;

    public TransactionsDetailsHandler(TransactionsDetailsFragment transactionsDetailsFragment, int i) {
        this.kind = i;
        this.fragment = transactionsDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects the view binding; any other kind expects a DetailsAction. Passing the
        // other type, or the right type to the wrong kind, throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return TransactionsDetailsFragment.onBindingReady$lambda0(this.fragment, (FragmentTransactionsDetailsBinding) obj);
            default:
                return TransactionsDetailsFragment.onBindingReady$lambda1(this.fragment, (DetailsAction) obj);
        }
    }
}
