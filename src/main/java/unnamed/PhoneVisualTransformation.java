/*
 * Compose VisualTransformation that picks by kind how entered phone text is displayed. Kind 0 uses
 * AddPhoneScreen's formatter, kind 1 uses LoginPhoneScreen's, and any other kind uses the
 * VisualTransformation companion's helper. Only the returned TransformedText is shown; the edited
 * text itself is not changed.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;

public final class PhoneVisualTransformation implements VisualTransformation {
    public final int kind;

    public PhoneVisualTransformation(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        switch (this.kind) {
            case 0:
                return AddPhoneScreen.formatPhoneInput(annotatedString);
            case 1:
                return LoginPhoneScreen.formatPhoneInput(annotatedString);
            default:
                return VisualTransformation.Companion.a(annotatedString);
        }
    }
}
