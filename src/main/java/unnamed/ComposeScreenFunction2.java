/*
 * Adapts a composable call to a two-argument function that can be invoked with a Composer and an
 * int, forwarding the captured arguments along with them. It holds four untyped slots, two
 * no-argument callbacks and a changed mask. The kind decides which composable receives them and
 * the types the slots are cast to, so the slots mean nothing apart from the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.application.ApplicationFragmentViewModel;
import com.altevik.android.chatbot.ui.application.ApplicationScreenKt;
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.OffersAllHeaderKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenFunction2 implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed through untouched ahead of the Composer. The second invoke argument is unboxed
     * separately and passed after the Composer.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: the first int becomes changed and the last int
     * becomes kind.
     */
    public ComposeScreenFunction2(Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 casts the four slots to view models. Any other kind casts them to a UI state and
        // three one-argument callbacks, so a mismatched kind throws ClassCastException. obj2 must
        // be a non-null Integer or unboxing fails.
        switch (this.kind) {
            case 0:
                return ApplicationScreenKt.recomposeApplicationRoute((ApplicationFragmentViewModel) this.first, (CategoriesDialogViewModel) this.second, (VoiceMessageDialogViewModel) this.third, (AttachDialogViewModel) this.fourth, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OffersAllHeaderKt.updateOffersAllHeader((OffersAllUiState) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, this.firstAction, this.secondAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
