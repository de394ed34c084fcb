/*
 * Captures every argument of one of two chat bot composables, so the Compose runtime can run it
 * again as a Function2 of Composer and int. Each constructor fixes kind: the ChatBotUiState
 * constructor sets 0 and the ChatBotFragmentViewModel constructor sets 1. invoke casts the shared
 * fields back to the types that constructor stored. Because both shapes reuse the same fields, a
 * field name does not match the same parameter position in both forms.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.chat.ChatBotFragmentViewModel;
import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.chat.ChatBotUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatBotScreenContent implements Function2 {
    /**
     * Set only by the constructors. invoke treats 0 as the state form and any other value as the
     * view model form.
     */
    public final int kind;
    public final Object screenSource;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Declared as Function because the state form stores a Function1 here and the view model form
     * stores a Function0. invoke casts it according to kind.
     */
    public final Function fifthAction;
    public final Function1 valueAction;
    public final Function sixthAction;
    /**
     * Holds a Modifier in the state form and a Function0 in the view model form.
     */
    public final Object trailingArgument;
    public final int changed;
    public final int defaults;

    /**
     * View model form. The lambdas go into the fields in their listed order, and trailingArgument
     * receives the last Function0.
     */
    public ChatBotScreenContent(ChatBotFragmentViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function1 valueAction,
            Function0 sixthAction, Function0 trailingArgument, int changed, int defaults) {
        this.kind = 1;
        this.screenSource = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.valueAction = valueAction;
        this.sixthAction = sixthAction;
        this.trailingArgument = trailingArgument;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * State form. The Function1 in fourth position goes to valueAction, and the last two Function1
     * values go to fifthAction and sixthAction.
     */
    public ChatBotScreenContent(ChatBotUiState state, Function0 firstAction, Function0 secondAction, Function1 valueAction, Function0 thirdAction, Function0 fourthAction, Function1 fifthAction,
            Function1 sixthAction, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.screenSource = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.valueAction = valueAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.trailingArgument = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // changed and defaults are passed through unmodified, followed by the Composer and
                // int that the runtime supplies.
                return ChatBotScreenKt.recomposeChatBotScreenState((ChatBotUiState) this.screenSource, this.firstAction, this.secondAction, this.valueAction, this.thirdAction, this.fourthAction, (Function1) this.fifthAction, (Function1) this.sixthAction, (Modifier) this.trailingArgument, this.changed, this.defaults, (Composer) first, ((Integer) second).intValue());
            default:
                return ChatBotScreenKt.recomposeChatBotScreen((ChatBotFragmentViewModel) this.screenSource, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, (Function0) this.fifthAction, this.valueAction, (Function0) this.sixthAction, (Function0) this.trailingArgument, this.changed, this.defaults, (Composer) first, ((Integer) second).intValue());
        }
    }
}
