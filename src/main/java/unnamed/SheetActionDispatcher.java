/*
 * Turns each interrupt-survey bottom-sheet action into a Function0 bound to one coroutine scope,
 * sheet state and dialog listener. Variant 0 runs hideAndContinue, 1 runs hideAndInterrupt and any
 * other value runs hideAndDismiss. invoke returns whatever that helper returns.
 */
package unnamed;

import androidx.compose.material3.SheetState;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.InterruptDialogListener;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheetKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActionDispatcher implements Function0 {
    public final int variant;
    /**
     * Every branch uses the scope, sheet state and listener, so one set of them can back all three
     * actions, with only the variant differing.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final InterruptDialogListener listener;

    public SheetActionDispatcher(CoroutineScope coroutineScope, SheetState sheetState, InterruptDialogListener interruptDialogListener, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.listener = interruptDialogListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return InterruptSurveyBottomSheetKt.hideAndContinue(this.scope, this.sheetState, this.listener);
            case 1:
                return InterruptSurveyBottomSheetKt.hideAndInterrupt(this.scope, this.sheetState, this.listener);
            default:
                return InterruptSurveyBottomSheetKt.hideAndDismiss(this.scope, this.sheetState, this.listener);
        }
    }
}
