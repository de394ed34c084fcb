/*
 * Captures a poll item's checked flag, count, modifier and changed mask so Compose can rerun it.
 * invoke() unboxes the Composer and int it receives, then calls one of two recompose helpers
 * chosen by the type code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsItemPresentKt;

import kotlin.jvm.functions.Function2;

public final class PollsItemComposable implements Function2 {
    // Selects which recompose path is taken.
    public final int type;
    /**
     * The boxed Boolean and Integer are passed through as they are, so null values reach the
     * helpers unchanged.
     */
    public final Boolean checked;
    public final int changed;
    public final Integer count;
    public final Modifier modifier;

    public PollsItemComposable(Boolean bool, Integer num, Modifier modifier, int i, int i2) {
        // Unlike the sibling classes, this class takes the type code as the last constructor
        // argument.
        this.type = i2;
        this.checked = bool;
        this.count = num;
        this.modifier = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PollsItemPresentKt.recomposeOnEarlyExit(checked, count, modifier, changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PollsItemPresentKt.recomposeAtEnd(checked, count, modifier, changed, composer2, intValue2);
        }
    }
}
