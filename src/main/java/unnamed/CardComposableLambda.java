/*
 * Wraps a card model and an int so that Compose can later call one of five card-rendering
 * functions as a two-argument lambda. invoke receives a Composer and a boxed Integer, unboxes the
 * Integer and forwards all four values to the function the selector picks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.cards.fragment.cards.compose.CardDetailsItemViewKt;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.view.compose.CardStatusKt;
import com.altevik.android.okko_driver.ui.view.compose.UAHCardItemViewKt;

import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2 {

    public final int kind;
    public final CardUiModel model;
    /**
     * Passed unchanged as the second argument of every target, right after the model. The
     * constructor receives it as i.
     */
    public final int position;

    public CardComposableLambda(CardUiModel model, int i, int kind) {
        this.kind = kind;
        this.model = model;
        this.position = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Selectors 0 to 3 map to fixed targets; 4 and every other value reach
        // UAHCardItemViewKt.b. p1 must be a non-null Integer, or the unboxing throws before any
        // target runs.
        switch (kind) {
            case 0:
                return CardDetailsItemViewKt.a(model, position,
                        (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return CardDetailsScreenKt.b(model, position,
                        (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return CardStatusKt.a(model, position, (Composer) p0, ((Integer) p1).intValue());
            case 3:
                return UAHCardItemViewKt.c(model, position, (Composer) p0, ((Integer) p1).intValue());
            default:
                return UAHCardItemViewKt.b(model, position, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
