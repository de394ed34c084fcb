/*
 * Serves as a Compose content lambda that takes a Composer and an Integer and is bound to an
 * action and a changed int. invoke casts both arguments and forwards them, together with the
 * captured fields, to one of three composable helpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescOnboardingOverlayKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.AddPromoCodeButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction2 implements Function2 {
    public final int variant;
    public final Function0 action;
    /**
     * Fixed at construction and passed on every call. By contrast, the Integer from invoke's
     * second argument is read fresh each time.
     */
    public final int changed;

    public ComposeContentFunction2(int changed, int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        Composer composer = (Composer) obj;
        // Variant 0 selects the promo code button, 1 the onboarding overlay, and any other value
        // the driver screen filter update. obj2 must be a non-null Integer, or the cast or the
        // unboxing throws.
        switch (this.variant) {
            case 0:
                result = AddPromoCodeButtonKt.recomposeAddPromoCodeButton(this.action, this.changed, composer, ((Integer) obj2).intValue());
                break;
            case 1:
                result = ServiceDescOnboardingOverlayKt.recomposeOverlay(this.action, this.changed, composer, ((Integer) obj2).intValue());
                break;
            default:
                result = TransactionsDriverScreenKt.applyButtonFilterUpdate(this.action, this.changed, composer, ((Integer) obj2).intValue());
                break;
        }
        return result;
    }
}
