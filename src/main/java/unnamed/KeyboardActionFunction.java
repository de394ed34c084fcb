/*
 * Turns a keyboard action into a one-argument function that hands the captured focus manager and
 * the incoming KeyboardActionScope to one of three search bar handlers, picked by mode.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.SearchBarKt;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionFunction implements Function1 {
    public final FocusManager focusManager;
    public final int mode;

    public KeyboardActionFunction(FocusManager focusManager, int i) {
        this.mode = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three handlers live in classes named SearchBarKt in different packages, so only mode
        // 0 uses the imported one and the others need fully qualified names; any value other than
        // 0 or 1 goes to the last.
        switch (this.mode) {
            case 0:
                return SearchBarKt.onKeyboardAction(this.focusManager, (KeyboardActionScope) obj);
            case 1:
                return com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.SearchBarKt.onKeyboardAction(this.focusManager,
                        (KeyboardActionScope) obj);
            default:
                return com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.SearchBarKt.onKeyboardAction(this.focusManager,
                        (KeyboardActionScope) obj);
        }
    }
}
