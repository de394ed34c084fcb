/*
 * Turns one MutableState plus a kind into a Kotlin Function1 that UI callbacks can call with a new
 * value. invoke casts the value to the type the selected screen function takes, passes it with the
 * state, and returns that function's result. Most kinds take a TextFieldValue, but kind 0 takes a
 * String, kind 8 a Boolean and every other value a FocusState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.TagCodeFieldKt;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionScreenKt;

import kotlin.jvm.functions.Function1;

public final class TextInputCallback implements Function1 {
    public final int kind;
    /**
     * Passed as the first argument to whichever function kind selects; invoke itself never reads
     * or writes it.
     */
    public final MutableState state;

    public TextInputCallback(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 1–7 are spread over four screen classes, and LoginScreen, NewLoginScreenKt and
        // NewPasswordScreenKt each get two kinds. For example, 2 is LoginScreen.setPasswordText
        // and 3 is LoginScreen.setLoginText, so swapping the numbers would send input to the other
        // setter.
        switch (this.kind) {
            case 0:
                return ChatBotScreenKt.invokeRouteMessageUpdate(this.state, (String) obj);
            case 1:
                return EnterLoginScreenKt.setLoginText(this.state, (TextFieldValue) obj);
            case 2:
                return LoginScreen.setPasswordText(this.state, (TextFieldValue) obj);
            case 3:
                return LoginScreen.setLoginText(this.state, (TextFieldValue) obj);
            case 4:
                return NewLoginScreenKt.onLoginTextChanged(this.state, (TextFieldValue) obj);
            case 5:
                return NewLoginScreenKt.onRepeatLoginTextChanged(this.state, (TextFieldValue) obj);
            case 6:
                return NewPasswordScreenKt.repeatPasswordChanged(this.state, (TextFieldValue) obj);
            case 7:
                return NewPasswordScreenKt.passwordValueChanged(this.state, (TextFieldValue) obj);
            case 8:
                // The Boolean is unboxed into a primitive before the call, so a null value throws
                // NullPointerException here rather than inside setBooleanState.
                boolean value = ((Boolean) obj).booleanValue();
                return QuestionScreenKt.setBooleanState(this.state, value);
            default:
                // Reached by kind 9 and by any other value outside 0–8.
                return TagCodeFieldKt.onFocusChanged(this.state, (FocusState) obj);
        }
    }
}
