/*
 * Captures a column scope, a cancel callback and a change mask so that Compose recomposition can
 * re-run one of two cancel-button composables with the same signature from different screens.
 * Compose calls invoke with the current Composer and an int, and both are passed on unchanged
 * after the captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.compose.CancelButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelButtonLambda implements Function2 {
    // Selects which CancelButton composable is restarted.
    public final int type;
    public final ColumnScope scope;
    public final Function0 onCancel;
    public final int changed;

    /**
     * The third parameter is the change mask and the fourth the selector; selector 0 picks the
     * promo-code dialog button and any other value picks the service-desk dialog button.
     */
    public CancelButtonLambda(ColumnScope columnScope, Function0 function0, int i, int i2) {
        this.type = i2;
        this.scope = columnScope;
        this.onCancel = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) obj2;
        switch (type) {
            case 0:
                return CancelButtonKt.restartCancelButton(this.scope, this.onCancel, this.changed, composer, intValue);
            default:
                return com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CancelButtonKt.restartCancelButton(
                        this.scope, this.onCancel, this.changed, composer, intValue);
        }
    }
}
