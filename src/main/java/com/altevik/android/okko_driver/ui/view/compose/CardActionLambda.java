/*
 * Packages one of five card item action handlers as a no-argument Kotlin function that a Compose
 * card view can store as a click callback. The kind value, fixed at construction, picks the
 * handler, and invoke passes the stored card model and listener to it.
 */
package com.altevik.android.okko_driver.ui.view.compose;

import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener;
import com.altevik.android.okko_driver.ui.model.CardUiModel;

import kotlin.jvm.functions.Function0;

public final class CardActionLambda implements Function0 {
    // Selects which card view callback this instance runs.
    public final int kind;
    public final CardUiModel model;
    public final Object listener;

    /**
     * Always sets kind 2, so instances built here run the TokaUAHCardScanItemView handler.
     */
    public CardActionLambda(CardUiModel model, CardsListener listener) {
        this.kind = 2;
        this.model = model;
        this.listener = listener;
    }

    /**
     * Kinds 0 to 3 cast listener to CardsListener, and any other kind casts it to
     * CardSelectionListener, so a listener that does not match the kind throws ClassCastException.
     */
    public CardActionLambda(Object listener, CardUiModel model, int i) {
        this.kind = i;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object listener = this.listener;
        CardUiModel model = this.model;
        switch (kind) {
            case 0:
                return CardItemViewKt$CardItemView$1.onCardAction(model, (CardsListener) listener);
            case 1:
                return LitresCardItemViewKt$LitresCardItemView$1.onCardAction(model, (CardsListener) listener);
            case 2:
                return TokaUAHCardItemViewKt$TokaUAHCardScanItemView$1.onCardAction(model, (CardsListener) listener);
            case 3:
                return UAHCardItemViewKt$UAHCardScanItemView$1.onCardAction(model, (CardsListener) listener);
            default:
                // The cross-sale handler takes the listener first and the model second.
                return CrossSaleUAHCardItemViewKt$CrossSaleUAHCardItemView$1.onCardAction((CardSelectionListener) listener, model);
        }
    }
}
