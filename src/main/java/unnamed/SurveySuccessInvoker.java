/*
 * A click action for the survey success screen. It passes the stored callback and a Compose State
 * to the main or second button handler, depending on kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback;

import kotlin.jvm.functions.Function0;

public final class SurveySuccessInvoker implements Function0 {
    public final int kind;
    public final SurveySuccessCallback callback;
    public final State state;

    public SurveySuccessInvoker(SurveySuccessCallback surveySuccessCallback, State state, int i) {
        this.kind = i;
        this.callback = surveySuccessCallback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 is the main button and any other value the second. The State object itself is
        // passed, not its value, so nothing about the value is fixed at construction.
        switch (this.kind) {
            case 0:
                return SurveySuccessScreenKt.onMainButtonClick(this.callback, this.state);
            default:
                return SurveySuccessScreenKt.onSecondButtonClick(this.callback, this.state);
        }
    }
}
