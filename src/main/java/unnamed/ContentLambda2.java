/*
 * Wraps another no-argument Kotlin function so that a screen helper can run it as a click, toggle,
 * dismiss or back action. Kind picks the helper from twenty-four. invoke hands the wrapped
 * function unchanged to that helper and returns whatever the helper returns. Beyond this dispatch
 * the wrapper does nothing else.
 */
package unnamed;

import androidx.navigation.internal.NavControllerImpl;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachmentRowKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.CategoryBottomBarKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.ImageAttachmentCardKt;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.CustomCalendarKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.ButtonComponentsKt;
import com.altevik.android.okko_driver.ui.view.compose.ToolbarViewKt;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.Pulls100BannerKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageMultiChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageSingleChoiceKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.DateCodeKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.compose.CancelButtonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.PromoCodesHeaderKt;

import kotlin.jvm.functions.Function0;

public final class ContentLambda2 implements Function0 {
    public final int kind;
    /**
     * The callback supplied by the screen. This class never invokes it directly; it only passes it
     * to the selected helper.
     */
    public final Function0 function;

    /**
     * Callers rely on the case numbers below. Renumbering or reordering cases would silently
     * change which helper an existing caller gets.
     */
    public ContentLambda2(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 22 each map to exactly one helper. 23 and every other value, including
        // negatives, go to TransactionsDriverScreenKt.invokeApplyFilter, so an unexpected kind
        // runs that filter action instead of throwing.
        switch (this.kind) {
            case 0:
                return AttachmentRowKt.invokeOnClick(this.function);
            case 1:
                return ButtonComponentsKt.invokeClick(this.function);
            case 2:
                return CancelButtonKt.invokeOnClickLambda(this.function);
            case 3:
                // Fully qualified because two classes named CancelButtonKt are used. The imported
                // one serves kind 2 and this one serves kind 3.
                return com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CancelButtonKt.invokeOnClick(this.function);
            case 4:
                return CategoryBottomBarKt.invokeAttachAction(this.function);
            case 5:
                // Kinds 4 and 5 share CategoryBottomBarKt and differ only in the attach or submit
                // helper. Pairs 6 and 7, 17 and 18, and 20 and 21 follow the same pattern.
                return CategoryBottomBarKt.invokeSubmitAction(this.function);
            case 6:
                return ChatBotScreenKt.invokeOptionItemClick(this.function);
            case 7:
                return ChatBotScreenKt.invokeButtonClick(this.function);
            case 8:
                return CouponDetailsScreenKt.invokeCallback(this.function);
            case 9:
                return CustomCalendarKt.runOnDismiss(this.function);
            case 10:
                return DateCodeKt.invokeCopyClick(this.function);
            case 11:
                return ImageAttachmentCardKt.invokeCallback(this.function);
            case 12:
                return ImageMultiChoiceKt.runClickAction(this.function);
            case 13:
                return ImageSingleChoiceKt.invokeOnClick(this.function);
            case 14:
                return LoginScreen.invokeFunction(this.function);
            case 15:
                // Kind 15 is the only branch whose target is a navigation library class rather
                // than a screen file.
                return NavControllerImpl.e(this.function);
            case 16:
                return PaymentCardScreenKt.invokeFullButtonAction(this.function);
            case 17:
                return PromoCodesHeaderKt.invokeListViewToggle(this.function);
            case 18:
                return PromoCodesHeaderKt.invokeGridViewToggle(this.function);
            case 19:
                return Pulls100BannerKt.invokeBannerClick(this.function);
            case 20:
                return ToolbarViewKt.runOnBackPress(this.function);
            case 21:
                return ToolbarViewKt.runOnCancel(this.function);
            case 22:
                return TransactionsDetailsScreenKt.invokeReceiptButtonClick(this.function);
            default:
                return TransactionsDriverScreenKt.invokeApplyFilter(this.function);
        }
    }
}
