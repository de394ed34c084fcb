/*
 * Wraps one of two composable lambdas as a Kotlin Function2, chosen by kind, with the captured
 * text, callback and changed value bound in advance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.azkmap.AzkMapScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AzkMapScreenLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 callback;
    public final int changed;

    public AzkMapScreenLambda(String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 runs the screen lambda; every other value runs the content lambda. The two call
        // arguments must be a Composer and an Integer, or the casts throw.
        switch (this.kind) {
            case 0:
                return AzkMapScreenKt.invokeAzkMapScreen$lambda$0(this.text, this.callback, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return AzkMapScreenKt.invokeAzkMapContent$lambda$1(this.text, this.callback, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
