/*
 * Wraps five callbacks and an int into a two-argument function that the Compose runtime can call
 * with a Composer and an int, so a screen composable can run again with the same inputs. The kind
 * chosen at construction decides which ApplicationScreenKt function receives the stored callbacks,
 * the dirty value, the Composer and the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.application.ApplicationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplicationScreenContent implements Function2 {
    /**
     * Selects the target: 0 goes to recomposeApplicationScreenContent, and any other value goes to
     * recomposeApplicationScreenContainer.
     */
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final int dirty;

    /**
     * Watch the argument order: the sixth parameter becomes dirty and the seventh becomes kind, so
     * new ApplicationScreenContent(a, b, c, d, e, 3, 0) stores dirty 3 and kind 0.
     */
    public ApplicationScreenContent(Function0 function0, Function0 function1, Function0 function2, Function0 function3, Function0 function4, int i, int kind) {
        this.kind = kind;
        this.firstAction = function0;
        this.secondAction = function1;
        this.thirdAction = function2;
        this.fourthAction = function3;
        this.fifthAction = function4;
        this.dirty = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ApplicationScreenKt.recomposeApplicationScreenContent(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.dirty, (Composer) first, ((Integer) second).intValue());
            default:
                return ApplicationScreenKt.recomposeApplicationScreenContainer(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.dirty, (Composer) first, ((Integer) second).intValue());
        }
    }
}
