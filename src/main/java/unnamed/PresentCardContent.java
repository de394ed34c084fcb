/*
 * Captures a present view model and three pieces of Compose state so a present card can be
 * recomposed as a Function2 of composer and flags. The variant chooses between the card function
 * and its content function, and both get the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.view_model.PresentViewModel;

import kotlin.jvm.functions.Function2;

public final class PresentCardContent implements Function2 {
    // Picks which call invoke forwards to.
    public final int variant;
    public final PresentViewModel viewModel;
    /**
     * The state objects are held by reference, so changes made through them during one call are
     * seen by the next call.
     */
    public final MutableState expanded;
    public final MutableIntState count;
    public final MutableIntState selected;
    public final int changed;

    public PresentCardContent(PresentViewModel viewModel,
                              MutableState expanded,
                              MutableIntState count,
                              MutableIntState selected,
                              int changed,
                              int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.count = count;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                return PresentCardKt.restartPresentCard(viewModel, expanded, count, selected, changed, (Composer) composer, ((Integer) flags));
            // Every variant except 0 renders the card content.
            default:
                return PresentCardKt.restartPresentCardContent(viewModel, expanded, count, selected, changed, (Composer) composer, ((Integer) flags));
        }
    }
}
