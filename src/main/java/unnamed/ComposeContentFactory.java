/*
 * Serves as the Function2 recomposition lambda for three Compose screens: chat input, login
 * content and a survey text input. Each constructor fixes caseIndex and packs its arguments into
 * the same shared slots. invoke unpacks them into the matching static recompose call, adding the
 * Composer and an int taken from its own two arguments. The slot a value lands in differs per
 * constructor, so any change to a constructor must be mirrored in the matching branch of invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.TextInputKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFactory implements Function2 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object callback;
    public final int changedFlags;
    public final Object stateA;
    public final Object stateB;
    public final int defaultFlags;

    /**
     * Builds case 1. The first int goes to changedFlags and is passed fifth, between the Function0
     * and the State. The last int goes to defaultFlags and is passed after both states.
     */
    public ComposeContentFactory(LoginScreen loginScreen, MutableState mutableState, FocusRequester focusRequester, Function0 function0, int i, State state, MutableState mutableState2, int i2) {
        this.caseIndex = 1;
        this.primary = loginScreen;
        this.secondary = mutableState;
        this.tertiary = focusRequester;
        this.callback = function0;
        this.changedFlags = i;
        this.stateA = state;
        this.stateB = mutableState2;
        this.defaultFlags = i2;
    }

    /**
     * Builds case 0. The first Function0 lands in callback, the second in stateA and the second
     * Function1 in tertiary, and invoke reads them back in parameter order.
     */
    public ComposeContentFactory(String str, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Modifier modifier, int i, int i2) {
        this.caseIndex = 0;
        this.primary = str;
        this.secondary = function1;
        this.callback = function0;
        this.stateA = function02;
        this.tertiary = function12;
        this.stateB = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Builds case 2. The Function1 is stored in secondary and the Multimedia in primary, and
     * invoke passes secondary first to restore the parameter order.
     */
    public ComposeContentFactory(Function1 function1, Multimedia multimedia, State state, State state2, MutableState mutableState, MutableState mutableState2, int i, int i2) {
        this.caseIndex = 2;
        this.secondary = function1;
        this.primary = multimedia;
        this.tertiary = state;
        this.callback = state2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The second invoke argument is unboxed with intValue(), so a null Integer throws
                // NullPointerException.
                return ChatBotScreenKt.chatInputRecompose((String) this.primary, (Function1) this.secondary, (Function0) this.callback, (Function0) this.stateA, (Function1) this.tertiary, (Modifier) this.stateB, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LoginScreen.loginContentRecompose((LoginScreen) this.primary, (MutableState) this.secondary, (FocusRequester) this.tertiary, (Function0) this.callback, this.changedFlags, (State) this.stateA, (MutableState) this.stateB, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Reached only for caseIndex 2, the value the third constructor sets.
            default:
                return TextInputKt.textInputRecompose((Function1) this.secondary, (Multimedia) this.primary, (State) this.tertiary, (State) this.callback, (MutableState) this.stateA, (MutableState) this.stateB, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
