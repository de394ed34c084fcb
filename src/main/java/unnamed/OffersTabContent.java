/*
 * Holds the arguments of one offers tab so Compose can invoke it again with a fresh composer and
 * flags. All three tabs share the same inputs: a modifier, the UI state, an action callback and a
 * change mask. The variant selects the digest, general or personal tab content function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersDigestContentKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersGeneralContentKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersPersonalContentKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersTabContent implements Function2 {
    // Picks which call invoke forwards to.
    public final int variant;
    public final Modifier modifier;
    public final OffersAllUiState state;
    /**
     * Receives user actions from the tab; the same callback goes to whichever tab renders.
     */
    public final Function1 onAction;
    /**
     * Passed unchanged to the tab function, ahead of the per-call composer and flags.
     */
    public final int changed;

    public OffersTabContent(Modifier modifier,
                            OffersAllUiState state,
                            Function1 onAction,
                            int changed,
                            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                return OffersDigestContentKt.restartOffersDigestContent(modifier, state, onAction, changed, (Composer) composer, ((Integer) flags));
            case 1:
                return OffersGeneralContentKt.restartOffersGeneralContent(modifier, state, onAction, changed, (Composer) composer, ((Integer) flags));
            // Every variant other than 0 and 1 renders the personal tab, so a new tab needs its
            // own case above this default or it will show personal content.
            default:
                return OffersPersonalContentKt.invokeOffersPersonalContent(modifier, state, onAction, changed, (Composer) composer, ((Integer) flags));
        }
    }
}
