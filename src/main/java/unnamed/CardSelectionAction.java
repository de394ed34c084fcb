/*
 * A no-argument Kotlin function that reports a close or back click from the cross-sale cards
 * screen. It passes the stored CardSelectionListener to a screen-level helper.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsScreenKt;

import kotlin.jvm.functions.Function0;

public final class CardSelectionAction implements Function0 {
    public final int kind;
    public final CardSelectionListener listener;

    public CardSelectionAction(CardSelectionListener cardSelectionListener, int i) {
        this.kind = i;
        this.listener = cardSelectionListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to onCloseClick and every other value to onBackClick. The helper's return
        // value is passed back unchanged.
        switch (this.kind) {
            case 0:
                return DriverCrossSaleCardsScreenKt.onCloseClick(this.listener);
            default:
                return DriverCrossSaleCardsScreenKt.onBackClick(this.listener);
        }
    }
}
