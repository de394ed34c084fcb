/*
 * Combines a MutableState and a Function1 into one callback handed to a composable, forwarding to
 * one of six static handlers by kind. The incoming value is a String for kind 0 and the default,
 * an Integer rating for kind 1, and a FocusState for kinds 2 to 4. The handlers take callback and
 * state in differing order, and each branch follows its handler's order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.SearchSheetKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.CircularRatingKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.SearchBarKt;

import kotlin.jvm.functions.Function1;

public final class InputStateCallback implements Function1 {
    // Which handler this instance forwards to.
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public InputStateCallback(MutableState state, Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This two-argument form fixes kind to 1, the rating handler. It is the only branch that
     * passes state before callback.
     */
    public InputStateCallback(MutableState state, Function1 callback) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 2, 3 and 4 all accept a FocusState but go to three different search bars. Kind 5
        // and every other value reach the map search sheet's query handler.
        switch (kind) {
            case 0:
                {
                    MutableState state = this.state;
                    String text = (String) o;
                    return ChatBotScreenKt.invokeSubmitMessage(callback, state, text);
                }
            case 1:
                {
                    // Unboxing throws NullPointerException if the rating arrives as null.
                    int intValue = ((Integer)o).intValue();
                    return CircularRatingKt.onRatingSelected(state, callback, intValue);
                }
            case 2:
                {
                    MutableState state = this.state;
                    FocusState focusState = (FocusState)o;
                    return SearchBarKt.onFocusChanged(callback, state, focusState);
                }
            case 3:
                {
                    MutableState state = this.state;
                    FocusState focusState = (FocusState)o;
                    return com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.SearchBarKt.handleFocusChange(callback, state, focusState);
                }
            case 4:
                {
                    MutableState state = this.state;
                    FocusState focusState = (FocusState)o;
                    return com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.SearchBarKt.onSearchFocusChanged(callback, state, focusState);
                }
            default:
                {
                    MutableState state = this.state;
                    String text = (String) o;
                    return SearchSheetKt.onQueryChanged(callback, state, text);
                }
        }
    }
}
