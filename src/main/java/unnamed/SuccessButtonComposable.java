/*
 * Two-argument composable callback that re-enters one of two success buttons with a captured
 * modifier, label, click action and two ints, plus the Composer and int given at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.success.compose.MainApplicationSuccessButtonKt;
import com.altevik.android.chatbot.ui.success.compose.SecondApplicationSuccessButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuccessButtonComposable implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;
    public final int changedBits;
    public final int changedBitsTwo;

    /**
     * Kind comes last: new SuccessButtonComposable(m, "OK", f, 1, 0, 1) stores changedBits 1,
     * changedBitsTwo 0 and kind 1.
     */
    public SuccessButtonComposable(Modifier modifier, String str, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.label = str;
        this.onClick = function0;
        this.changedBits = i;
        this.changedBitsTwo = i2;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls the main application button and any other kind, such as the 1 above, the
        // second application button; both get the two ints in stored order ahead of the Composer.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MainApplicationSuccessButtonKt.restartMainApplicationSuccessButton(this.modifier, this.label, this.onClick, this.changedBits, this.changedBitsTwo, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SecondApplicationSuccessButtonKt.restartSecondApplicationSuccessButton(this.modifier, this.label, this.onClick, this.changedBits, this.changedBitsTwo, composer2, intValue2);
        }
    }
}
