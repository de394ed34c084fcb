/*
 * Captures the arguments of a composable call so that Compose can run it again. invoke takes the
 * Composer and an Integer and forwards them, with the stored content, flag and int, to one of two
 * composables. Each constructor hard-codes its mode, so the stored content's type always matches
 * the cast in its branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.RecordPauseButtonKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.view.compose.CardItemViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final int mode;
    public final Object content;
    public final int flags;
    public final boolean visible;

    /**
     * Mode 0 stores a CardUiModel. The int is forwarded as the third argument, ahead of the
     * Composer.
     */
    public ComposeContentFunction(CardUiModel cardUiModel, boolean z2, int i) {
        this.mode = 0;
        this.content = cardUiModel;
        this.visible = z2;
        this.flags = i;
    }

    /**
     * Mode 1 stores a Function0 in the same content field, with the boolean and int in the same
     * slots.
     */
    public ComposeContentFunction(boolean z2, Function0 function0, int i) {
        this.mode = 1;
        this.visible = z2;
        this.content = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                CardUiModel cardUiModel = (CardUiModel) this.content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CardItemViewKt.litresBalanceEntry(cardUiModel, this.visible, this.flags, composer, intValue);
            default:
                Function0 function0 = (Function0) this.content;
                return RecordPauseButtonKt.restartRecordPauseButton(this.visible, function0, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
