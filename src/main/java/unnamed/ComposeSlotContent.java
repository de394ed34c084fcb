/*
 * Captures a Modifier, a Function0 and two ints so that one of six toolbar or button composables
 * can be invoked again with a new Composer. invoke takes the (Composer, Integer) pair of a Compose
 * restart block and passes the captured values plus those two to the function picked by kind.
 * Three targets live in classes all named ToolbarKt; only one can be imported by simple name, so
 * the other two are written with their full package.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.okko_driver.ui.view.compose.SwipeButtonKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ToolbarKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OrderRewardSuccessOutlineButtonKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OrderRewardToolbarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotContent implements Function2 {
    // selects which composable invoke restarts
    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final Function0 action;
    public final int defaults;

    /**
     * This four-argument constructor fixes kind at 0, the outline button case.
     */
    public ComposeSlotContent(Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.changed = i;
        this.action = function0;
        this.defaults = i2;
    }

    /**
     * The selector is the fifth argument; 0 to 4 pick named cases and any other value the chatbot
     * success toolbar.
     */
    public ComposeSlotContent(Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer fence = (Composer) obj;
                int turn = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                Function0 function0 = this.action;
                int i = this.changed;
                int i2 = this.defaults;
                // Every target receives Modifier, changed, action, defaults, then Composer and the
                // int, so changed sits between Modifier and action even though the constructors
                // take action before the ints.
                return OrderRewardSuccessOutlineButtonKt.updateSuccessOutlineButton(modifier, i, function0, i2, fence, turn);
            case 1:
                Composer alarm = (Composer) obj;
                int fence2 = ((Integer) obj2).intValue();
                Modifier modifier2 = this.modifier;
                int i3 = this.changed;
                Function0 function02 = this.action;
                int i4 = this.defaults;
                return OrderRewardToolbarKt.recomposeToolbar(modifier2, i3, function02, i4, alarm, fence2);
            case 2:
                Composer composer = (Composer) obj;
                int i5 = ((Integer) obj2).intValue();
                Modifier modifier3 = this.modifier;
                int i6 = this.changed;
                return SwipeButtonKt.restartSwipeStopButton(modifier3, i6, this.action, this.defaults, composer, i5);
            case 3:
                Composer composer2 = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                Modifier modifier4 = this.modifier;
                int i7 = this.changed;
                Function0 function03 = this.action;
                int i8 = this.defaults;
                return ToolbarKt.restartToolbar(modifier4, i7, function03, i8, composer2, it);
            case 4:
                Composer composer3 = (Composer) obj;
                int i9 = ((Integer) obj2).intValue();
                Modifier modifier5 = this.modifier;
                int i10 = this.changed;
                Function0 function04 = this.action;
                int i11 = this.defaults;
                return com.altevik.android.presentation.ui.module.messages.survey_success.compose.ToolbarKt.recompose(modifier5, i10, function04, i11, composer3, i9);
            default:
                Composer fence3 = (Composer) obj;
                int it2 = ((Integer) obj2).intValue();
                Modifier modifier6 = this.modifier;
                int i12 = this.changed;
                Function0 function05 = this.action;
                int i13 = this.defaults;
                return com.altevik.android.chatbot.ui.success.compose.ToolbarKt.restartSuccessToolbar(modifier6, i12, function05, i13, fence3, it2);
        }
    }
}
