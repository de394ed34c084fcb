/*
 * Binds two Compose MutableState holders to a no-argument Kotlin function, so one callback can
 * pass both to a transactions screen helper. Kind 0 calls showDatePickers and any other kind calls
 * selectCustomRange, and both receive the states in the order given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;

import kotlin.jvm.functions.Function0;

public final class TransactionsStateSupplier implements Function0 {

    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public TransactionsStateSupplier(MutableState mutableState, MutableState mutableState2, int i2) {
        this.kind = i2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TransactionsDriverScreenKt.showDatePickers(this.firstState, this.secondState);
            default:
                return TransactionsDriverScreenKt.selectCustomRange(this.firstState, this.secondState);
        }
    }
}
