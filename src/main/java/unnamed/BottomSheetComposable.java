/*
 * Captures a Modifier, a Function0 and an int so that one Function2 can run one of three
 * composable lambdas. Compose supplies the Composer and an int argument at call time.
 * switching_field 0 and 1 route to the two NegativeButtonComposable lambdas in
 * InterruptSurveyBottomSheetKt, and any other value routes to OtherOrderRewardButtonKt. Each
 * target receives the captured values in the same order, followed by the Composer and the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheetKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OtherOrderRewardButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {
    // Selects which composable lambda invoke() runs.
    public final int switching_field;
    public final Modifier txtHeader;
    public final Function0 txtInfo;
    public final int txtMessage;

    /**
     * The argument order differs from the field order: i becomes txtMessage, and the trailing i2
     * becomes switching_field.
     */
    public BottomSheetComposable(Modifier modifier, Function0 function0, int i, int i2) {
        this.switching_field = i2;
        this.txtHeader = modifier;
        this.txtInfo = function0;
        this.txtMessage = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer, because a null or another type throws here
        // before any branch runs. The unboxed value goes last to whichever target is chosen.
        int intValue = ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                return InterruptSurveyBottomSheetKt.NegativeButtonComposable$lambda$0(this.txtHeader, this.txtInfo, this.txtMessage, (Composer) obj, intValue);
            case 1:
                return InterruptSurveyBottomSheetKt.NegativeButtonComposable$lambda$1(this.txtHeader, this.txtInfo, this.txtMessage, (Composer) obj, intValue);
            default:
                return OtherOrderRewardButtonKt.OtherOrderRewardButtonComposable$lambda$0(this.txtHeader, this.txtInfo, this.txtMessage, (Composer) obj, intValue);
        }
    }
}
