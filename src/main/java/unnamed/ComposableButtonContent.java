/*
 * Stores a modifier, a text, a click callback and a changed mask so that one of four button or
 * field composables can be recomposed with a supplied Composer and int. Three constructors take
 * these values in different orders. Two of them fix kind, 0 for the description field and 2 for
 * the payment card button. The third takes kind from the caller and is the only way to reach kinds
 * 1 and 3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.DescriptionFieldKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.MainSurveysSuccessButtonKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SecondSurveySuccessButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    /**
     * Fixes kind 2, which routes invoke to PaymentCardScreenKt.redrawFullButton.
     */
    public ComposableButtonContent(Modifier modifier, String str, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    /**
     * The int right after the text is the changed mask, and the last int is kind. Swapping them
     * would select a different composable.
     */
    public ComposableButtonContent(Modifier modifier, Function0 function0, String str, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.onClick = function0;
        this.text = str;
        this.changed = i;
    }

    /**
     * Fixes kind 0, which routes invoke to DescriptionFieldKt.restartDescriptionField.
     */
    public ComposableButtonContent(String str, Function0 function0, Modifier modifier, int i) {
        this.kind = 0;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fields are read into locals once. Every branch then passes the same values in the
        // same order: modifier, text, callback, changed mask, Composer, int.
        int i = this.changed;
        int i2 = this.kind;
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        String str = this.text;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 3 and every value other than 0, 1 or 2 go to SecondSurveySuccessButtonKt.recompose.
        switch (i2) {
            case 0:
                return DescriptionFieldKt.restartDescriptionField(modifier, str, function0, i, composer, intValue);
            case 1:
                return MainSurveysSuccessButtonKt.reinvokeMainSurveysSuccessButton(modifier, str, function0, i, composer, intValue);
            case 2:
                return PaymentCardScreenKt.redrawFullButton(modifier, str, function0, i, composer, intValue);
            default:
                return SecondSurveySuccessButtonKt.recompose(modifier, str, function0, i, composer, intValue);
        }
    }
}
