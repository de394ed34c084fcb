/*
 * Wraps one MutableState and, when invoked with no arguments, passes it to one of fifteen UI
 * helpers and returns whatever that helper returns. The integer given at construction picks the
 * helper, so the action is fixed when the object is built and stays the same on every call,
 * because both fields are final. Any caller that expects a no-argument Kotlin function can hold
 * the instance and trigger it later.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altevik.android.chatbot.ui.application.ApplicationScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryRouteKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.theme.CommonKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;

import kotlin.jvm.functions.Function0;

public final class ApplicationStateSupplier implements Function0 {
    /**
     * Selects the helper: values 0 to 13 each map to their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int id;
    public final MutableState state;

    public ApplicationStateSupplier(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch passes the same state object, so the chosen helper works on the state
        // shared with whoever built this supplier. For example, id 5 calls dismissAttachDialog,
        // while id 14 and id 42 both reach hideDatePicker.
        switch (this.id) {
            case 0:
                return ApplicationScreenKt.showCategoriesDialog(this.state);
            case 1:
                return ApplicationScreenKt.showVoiceDialog(this.state);
            case 2:
                return ApplicationScreenKt.showAttachDialog(this.state);
            case 3:
                return ApplicationScreenKt.dismissCategoriesDialog(this.state);
            case 4:
                return ApplicationScreenKt.dismissVoiceDialog(this.state);
            case 5:
                return ApplicationScreenKt.dismissAttachDialog(this.state);
            case 6:
                return CardDetailsScreenKt.hideBlockCardConfirmSheet(this.state);
            case 7:
                return CommonKt.resetState(this.state);
            case 8:
                return CouponDetailsScreenKt.dismissBlockDialog(this.state);
            case 9:
                return LoginScreen.resetLoginFieldState(this.state);
            case 10:
                return ServiceDescCategoryRouteKt.onAttributeSheetCleared(this.state);
            case 11:
                return ServiceDescCategoryRouteKt.onAttributeSheetHidden(this.state);
            case 12:
                return ServiceDescCategoryRouteKt.onAttachSheetDismissed(this.state);
            case 13:
                return ServiceDescCategoryRouteKt.onCategorySheetDismissed(this.state);
            default:
                return TransactionsDriverScreenKt.hideDatePicker(this.state);
        }
    }
}
