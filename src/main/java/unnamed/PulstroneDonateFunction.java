/*
 * Forwards toggle, loading and result values to static handlers on PulstroneDonateDialog, chosen
 * by the index fixed at construction.
 */
package unnamed;

import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PulstroneDonateFunction implements Function1 {
    public final int caseIndex;
    public final PulstroneDonateDialog dialog;

    public PulstroneDonateFunction(PulstroneDonateDialog pulstroneDonateDialog, int i) {
        this.caseIndex = i;
        this.dialog = pulstroneDonateDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue;
        switch (this.caseIndex) {
            case 0:
                // Unboxing here makes a null input throw NullPointerException, unlike case 1,
                // which passes the Boolean boxed.
                booleanValue = ((Boolean) obj).booleanValue();
                return PulstroneDonateDialog.onDonateToggled(this.dialog, booleanValue);
            case 1:
                return PulstroneDonateDialog.onDonateLoading(this.dialog, (Boolean) obj);
            // Index 2 and any other value expect a Pair.
            default:
                return PulstroneDonateDialog.onDonateResult(this.dialog, (Pair) obj);
        }
    }
}
