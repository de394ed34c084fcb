/*
 * Holds a Modifier and an int, and when invoked with a Composer and a boxed int calls one of four
 * composable helpers by kind. DotViewKt handles 0, two InterruptSurveyBottomSheetKt helpers handle
 * 1 and 2, and PaymentCardScreenKt handles every other value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.DotViewKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class ComposableModifierDispatcher implements Function2 {
    public final int kind;
    public final int value;
    /**
     * The same Modifier instance is passed on every invocation, so repeated calls reuse it rather
     * than build a new one.
     */
    public final Modifier modifier;

    public ComposableModifierDispatcher(Modifier modifier, int value, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return DotViewKt.rebuildDotView(this.modifier, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return InterruptSurveyBottomSheetKt.descriptionRecompose(this.modifier, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return InterruptSurveyBottomSheetKt.titleRecompose(this.modifier, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return PaymentCardScreenKt.redrawDividerAnd(this.modifier, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
