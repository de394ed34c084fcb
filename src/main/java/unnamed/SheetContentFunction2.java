/*
 * Serves as the two-argument restart lambda for one of two bottom-sheet composables, re-entering
 * it with the same three callbacks and change bits captured when it was built. The runtime
 * supplies the Composer and a boxed int on each call, and both are forwarded after the captured
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachSheetContentKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes one of two sheet contents, chosen by kind, with the captured callbacks.
public final class SheetContentFunction2 implements Function2
{
    public final int kind;
    /**
     * Change bits captured from the original call and passed back unchanged on every restart,
     * alongside the per-call flags.
     */
    public final int changed;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 dismissAction;

    public SheetContentFunction2(
            Function0 primaryAction,
            Function0 secondaryAction,
            Function0 dismissAction,
            int changed,
            int kind){
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.dismissAction = dismissAction;
        this.changed = changed;
    }
    /**
     * The second argument is unboxed with intValue, so a null or non-Integer value throws before
     * any content runs.
     */
    @Override
    public final Object invoke(Object composer,Object flags){
        // Kind 0 restarts the attachment sheet; kind 1 and every other value restart the survey
        // interruption sheet.
        switch (kind){
            case 0:
                return AttachSheetContentKt.restartAttachSheetContent(
                        primaryAction,
                        secondaryAction,
                        dismissAction,
                        changed,
                        (Composer)composer,
                        ((Integer)flags).intValue());
            case 1:
                return InterruptSurveyBottomSheetKt.restartInterruptSurveyBottomSheet(
                        primaryAction,
                        secondaryAction,
                        dismissAction,
                        changed,
                        (Composer)composer,
                        ((Integer)flags).intValue());
        }
        return InterruptSurveyBottomSheetKt.restartInterruptSurveyBottomSheet(
                primaryAction,
                secondaryAction,
                dismissAction,
                changed,
                (Composer)composer,
                ((Integer)flags).intValue());


    }
}
