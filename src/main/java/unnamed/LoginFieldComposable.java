/*
 * Restarts either the login field or the password field composable during Compose recomposition,
 * using captured state and flags. Both targets take the same arguments in the same order: the
 * MutableState, the change mask, the default flags, then the Composer and the int that Compose
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;

import kotlin.jvm.functions.Function2;

public final class LoginFieldComposable implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final MutableState valueState;
    // Selects which field composable is restarted.
    public final int type;

    /**
     * Parameters go state, change mask, default flags, selector; selector 0 picks the login field
     * and any other value the password field.
     */
    public LoginFieldComposable(MutableState mutableState, int i, int i2, int i3) {
        this.type = i3;
        this.valueState = mutableState;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        // Unboxing the second argument throws NullPointerException if it is null.
        int intValue = (Integer) obj2;
        switch (type) {
            case 0:
                return NewLoginScreenKt.restartLoginField(this.valueState, this.changed, this.defaultFlags, composer, intValue);
            default:
                return NewPasswordScreenKt.restartPasswordField(this.valueState, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
