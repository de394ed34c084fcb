/*
 * Routes single-value form updates to a captured LetsMeetScreen: the selector picks which field
 * handler receives the new value, covering name, last name, email, birth date and the rules
 * checkbox.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;

import kotlin.jvm.functions.Function1;

public final class LetsMeetScreenFunction implements Function1 {
    public final int classId;
    public final LetsMeetScreen screen;

    public LetsMeetScreenFunction(LetsMeetScreen letsMeetScreen, int i) {
        this.classId = i;
        this.screen = letsMeetScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LetsMeetScreen.onNameChanged$lambda$2(this.screen, (String) obj);
            case 1:
                // The only branch with a non-String argument: the Boolean is unboxed, so a null
                // value throws NullPointerException here.
                return LetsMeetScreen.onRulesChecked$lambda$6(this.screen, ((Boolean) obj).booleanValue());
            case 2:
                return LetsMeetScreen.onEmailChanged$lambda$4(this.screen, (String) obj);
            case 3:
                return LetsMeetScreen.onBirthDateChanged$lambda$5(this.screen, (String) obj);
            // Selector 4 and any unlisted value land on the last-name handler.
            default:
                return LetsMeetScreen.onLastNameChanged$lambda$3(this.screen, (String) obj);
        }
    }
}
