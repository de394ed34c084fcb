/*
 * One-argument function that forwards a captured int and the object passed at call time to a
 * static helper chosen by kind, returning that helper's result.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContentKt;
import com.altevik.android.okko_driver.databinding.FragmentCouponsListBinding;
import com.altevik.android.okko_driver.databinding.FragmentTransactionsBinding;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {

    public final int value;

    /**
     * Value first, kind second: new ValueMapper(12, 1) stores value 12 and selects the
     * density-based x-offset helper.
     */
    public ValueMapper(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects the coupons list binding, kind 1 a Density and any other kind the
        // transactions binding; an argument of another type fails the cast.
        switch (this.kind) {
            case 0:
                return MyCouponsDriverFragment.setFilterIcon(this.value, (FragmentCouponsListBinding) obj);
            case 1:
                return ServiceDescInputContentKt.toIntOffsetX(this.value, (Density) obj);
            default:
                return TransactionsFragment.setFilterIconResource(this.value, (FragmentTransactionsBinding) obj);
        }
    }
}
