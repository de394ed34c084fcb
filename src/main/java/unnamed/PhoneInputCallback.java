/*
 * Forwards each TextFieldValue change to a phone-input handler on one of two screens. The two
 * stored MutableState objects are always passed first, in construction order. Id 0 routes to the
 * add-phone screen and any other id routes to the login-phone screen. Both states are shared with
 * the caller, so any value the handler writes into them is seen wherever those states are read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;

import kotlin.jvm.functions.Function1;

public final class PhoneInputCallback implements Function1 {
    public final int id;
    public final MutableState firstState;
    public final MutableState secondState;

    public PhoneInputCallback(MutableState mutableState, MutableState mutableState2, int i) {
        this.id = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AddPhoneScreen.onPhoneValueChanged(this.firstState, this.secondState, (TextFieldValue) obj);
            default:
                return LoginPhoneScreen.onPhoneChanged(this.firstState, this.secondState, (TextFieldValue) obj);
        }
    }
}
