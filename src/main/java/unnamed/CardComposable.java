/*
 * Stores the arguments of one card item view so that a Compose-style two-argument callback can
 * re-run it later with a Composer and an int. The id captured at construction picks one of three
 * view functions. Every other field passes through unchanged on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.LitresCardItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.TokaUAHCardItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.UAHCardItemViewKt;

import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    // Selects which card view invoke() recomposes.
    public final int id;
    public final Modifier modifier;
    public final CardUiModel card;
    public final CardsListener listener;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    /**
     * The last int is the id, and the two before it are changed and then defaults. For example,
     * (m, c, l, true, 5, 0, 1) gives id 1, changed 5 and defaults 0, so invoke() calls the Toka
     * card view.
     */
    public CardComposable(Modifier modifier, CardUiModel cardUiModel, CardsListener cardsListener, boolean z, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.card = cardUiModel;
        this.listener = cardsListener;
        this.selected = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. Unboxing the second argument throws
        // NullPointerException if it is null.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                return LitresCardItemViewKt.updateLitresCardItemView(this.modifier, this.card, this.listener, this.selected, this.changed, this.defaults, composer, intValue);
            case 1:
                return TokaUAHCardItemViewKt.invokeCardScanItemView(this.modifier, this.card, this.listener, this.selected, this.changed, this.defaults, composer, intValue);
            // Id 2 and any id other than 0 or 1 land here, so an unexpected id still draws the UAH
            // card view.
            default:
                return UAHCardItemViewKt.uahCardScanRecompose(this.modifier, this.card, this.listener, this.selected, this.changed, this.defaults, composer, intValue);
        }
    }
}
