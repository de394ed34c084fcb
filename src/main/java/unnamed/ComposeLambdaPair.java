/*
 * Packs two Function0 callbacks and a flags value so a composable can be called again through the
 * Function2 shape. invoke receives the Composer and an Integer, unboxes the Integer and passes
 * everything, in a fixed order, to one of three static composable functions chosen by kind. It
 * returns whatever that function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.BuyPromoCodeSuccessDialogKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.NotEnoughPointsDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaPair implements Function2 {
    // Which composable this instance restarts.
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * flags is fixed at construction and passed unchanged on every call, while the Integer given
     * to invoke can differ from call to call.
     */
    public final int flags;

    public ComposeLambdaPair(Function0 primaryAction, Function0 secondaryAction, int flags, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        int intValue = ((Integer)o1).intValue();
        // Only 0 and 1 are matched explicitly. Any other kind reaches the not-enough-points
        // dialog, so kind 2 and, for example, kind 7 behave the same.
        switch (kind) {
            case 0:
                return BuyPromoCodeSuccessDialogKt.restartBuyPromoCodeSuccessDialog(primaryAction, secondaryAction, flags, composer, intValue);
            case 1:
                return ChatBotScreenKt.invokeChatBotTopBar(primaryAction, secondaryAction, flags, composer, intValue);
            default:
                return NotEnoughPointsDialogKt.NotEnoughPointsDialogRestart(primaryAction, secondaryAction, flags, composer, intValue);
        }
    }
}
