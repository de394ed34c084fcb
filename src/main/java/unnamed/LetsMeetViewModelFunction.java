/*
 * Maps each registration-form field change to the matching LetsMeetViewModel handler, chosen by
 * kind: 0 name, 1 last name, 2 birth date, 3 rules acceptance, and any other value email. The
 * handler's return value is the invoke result.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetViewModel;

import kotlin.jvm.functions.Function1;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class LetsMeetViewModelFunction implements Function1 {
    public final int kind;
    public final LetsMeetViewModel model;

    public LetsMeetViewModelFunction(LetsMeetViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return LetsMeetViewModel.onNameChanged(model, (String) obj);
            case 1:
                return LetsMeetViewModel.onLastNameChanged(model, (String) obj);
            case 2:
                return LetsMeetViewModel.onBirthDateChanged(model, (String) obj);
            case 3:
                // The input is unboxed, so a null value for kind 3 throws NullPointerException
                // instead of reaching the view model.
                return LetsMeetViewModel.onRulesChanged(model, ((Boolean) obj).booleanValue());
            default:
                return LetsMeetViewModel.onEmailChanged(model, (String) obj);
        }
    }
}
