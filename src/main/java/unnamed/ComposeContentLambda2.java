/*
 * Holds the arguments of one composable call so Compose can run it again when its scope
 * recomposes; Compose supplies a Composer and an int, and the restart function's result is
 * returned. Seven generic fields take a different meaning per selector: a question screen, a
 * service-desk category route or a card payment screen. The second constructor always builds
 * selector 2 and stores its parameters in a shuffled field order, which invoke undoes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.CardPaymentListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.InterruptDialogListener;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.OnAnswer;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * first to seventh are untyped because each selector casts them to its own types; for selector
     * 1, second to fifth are all Function0, and for selector 0, fifth to seventh are State.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Captured at construction and passed back unchanged on every invoke, apart from the int the
     * caller supplies, which is unboxed, so a null there throws NullPointerException.
     */
    public final int changed;
    public final int selector;

    /**
     * Only selectors 0 and 1 should come through here, because the default branch casts second to
     * String, which no Function0 can be.
     */
    public ComposeContentLambda2(Object obj, Function0 obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int changed, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.changed = changed;
    }

    /**
     * Field order differs from parameter order: the first String goes to first, the second String
     * to second, the listener to third, the analytics to fourth, and the three States to fifth,
     * sixth and seventh.
     */
    public ComposeContentLambda2(String first, State fifth, String second, State sixth, State seventh, CardPaymentListener third, OkkoDriverAnalytics fourth, int changed) {
        this.selector = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return QuestionScreenKt.restartQuestionScreen((QuestionState) this.first, (Function0) this.second, (OnAnswer) this.third, (InterruptDialogListener) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ServiceDescCategoryRouteKt.restartServiceDescCategoryRoute((ServiceDescCategoryViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (ViewModelProvider.Factory) this.seventh, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reads the fields back in constructor-parameter order (first, fifth, second,
                // sixth, seventh, third, fourth), so a change to either the constructor or this
                // call must be mirrored in the other.
                return TokaCardPaymentScreenKt.restartTokaCardPaymentScreen((String) this.first, (State) this.fifth, (String) this.second, (State) this.sixth, (State) this.seventh, (CardPaymentListener) this.third, (OkkoDriverAnalytics) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
