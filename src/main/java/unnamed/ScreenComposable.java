/*
 * Two-argument composable callback that re-enters the validity grid of either the new-login or the
 * new-password screen with four captured mutable states and a captured int, plus the Composer and
 * int given at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final MutableState stateFirst;
    public final MutableState stateSecond;
    public final MutableState stateThird;
    public final MutableState stateFourth;
    public final int changedBits;

    /**
     * The int precedes kind: new ScreenComposable(a, b, c, d, 7, 1) stores changedBits 7 and kind
     * 1, which selects the password screen.
     */
    public ScreenComposable(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i, int i2) {
        this.kind = i2;
        this.stateFirst = mutableState;
        this.stateSecond = mutableState2;
        this.stateThird = mutableState3;
        this.stateFourth = mutableState4;
        this.changedBits = i;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls recomposeValidGreed and every other kind validGreedUpdate. Both receive the
        // states in constructor order, and the second argument is unboxed, so a null one throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return NewLoginScreenKt.recomposeValidGreed(this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, this.changedBits, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return NewPasswordScreenKt.validGreedUpdate(this.stateFirst, this.stateSecond, this.stateThird, this.stateFourth, this.changedBits, composer2, intValue2);
        }
    }
}
