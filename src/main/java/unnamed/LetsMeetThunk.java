/*
 * Holds a Function1 and a String so that a zero-argument callback can later call one of two
 * LetsMeetScreen static functions with both.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LetsMeetThunk implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int caseId;
    public final Function1 callback;
    public final String text;

    /**
     * Takes caseId first, then text and callback, unlike the sibling classes here that take the
     * case number last.
     */
    public LetsMeetThunk(int i, String str, Function1 function1) {
        this.caseId = i;
        this.callback = function1;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks letsMeetScreenLambda3 and any other value picks letsMeetScreenLambda2.
        switch (this.caseId) {
            case 0:
                return LetsMeetScreen.letsMeetScreenLambda3(this.callback, this.text);
            default:
                return LetsMeetScreen.letsMeetScreenLambda2(this.callback, this.text);
        }
    }
}
