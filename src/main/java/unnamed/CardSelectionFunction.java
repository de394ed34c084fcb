/*
 * When invoked with no arguments, reports either a back press or a close press on the card
 * selection screen to the stored listener, and returns whatever the static helper returns.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.CardSelectionListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionScreenKt;

import kotlin.jvm.functions.Function0;

public final class CardSelectionFunction implements Function0 {
    public final int type;
    public final CardSelectionListener listener;

    @Override
    public final Object invoke() {
        // Type 0 routes to the back-press helper; every other value, negatives included, routes to
        // the close-press helper.
        switch (this.type) {
            case 0:
                return TokaCardSelectionScreenKt.invokeBackPressed(this.listener);
            default:
                return TokaCardSelectionScreenKt.invokeClosePressed(this.listener);
        }
    }

    public CardSelectionFunction(CardSelectionListener cardSelectionListener, int i) {
        this.type = i;
        this.listener = cardSelectionListener;
    }
}
