/*
 * Stores one owner object and an integer kind and exposes them as a Kotlin Function0, so a
 * deferred call can be handed out already bound to that owner. invoke casts owner to the type the
 * chosen kind expects and returns the static target's result. Most kinds call factory-named
 * methods on a screen class, and the rest call action-named methods or library helpers. The kind
 * and the owner's type must be chosen together at construction, because nothing checks them until
 * invoke runs.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragment;
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionFragment;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateDialog;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListViewModel;
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsActivity;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionFragment;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionScreen;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel$skipSurvey$1;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessActivity;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class ScreenActionSupplier implements Function0 {
    /**
     * Each value from 0 through 29 picks one target, and anything outside that range falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Typed Object because, depending on kind, the owner can be a fragment, activity, view model,
     * screen, serializer, descriptor, callback or File.
     */
    public final Object owner;

    /**
     * An owner whose type does not match kind is detected only on invoke, as a ClassCastException.
     * A null owner passes the cast and reaches the target as null.
     */
    public ScreenActionSupplier(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0–3, 6–9, 15, 17, 20, 22, 23 and 25–28 call factory-named methods on the
                // owner's own screen class, passing the owner as the only argument.
                return PaymentProcessFragment.provideViewModelFactory((PaymentProcessFragment) this.owner);
            case 1:
                return PaymentTypeFragment.provideViewModelFactory((PaymentTypeFragment) this.owner);
            case 2:
                return PinCodeFragment.provideViewModelFactory((PinCodeFragment) this.owner);
            case 3:
                return PollsListFragment.viewModelFactoryOf((PollsListFragment) this.owner);
            case 4:
                // Kinds 4, 10–12, 19, 21, 24 and 29 call action-named methods that receive a view
                // model, screen or callback as their owner.
                return PollsListKt.refreshPolls((PollsListViewModel) this.owner);
            case 5:
                // Kinds 5, 13, 14 and 16 call library helpers with the owner as the only argument.
                // Kind 18 is the only one whose owner is a File.
                return PolymorphicSerializer.a((PolymorphicSerializer) this.owner);
            case 6:
                return PromoCodeDetailsActivity.provideViewModelFactory((PromoCodeDetailsActivity) this.owner);
            case 7:
                return PromoCodesActivity.resolveViewModelFactory((PromoCodesActivity) this.owner);
            case 8:
                return PulstroneDonateDialog.provideViewModelFactory((PulstroneDonateDialog) this.owner);
            case 9:
                return QuestionFragment.provideViewModelFactory((QuestionFragment) this.owner);
            case 10:
                return QuestionScreen.requestInterruptDialog((QuestionScreen) this.owner);
            case 11:
                return QuestionViewModel$skipSurvey$1.setNotFinished((QuestionViewModel) this.owner);
            case 12:
                return ReloginPinCodeScreen.invokeOtherMethodsClick((ReloginPinCodeScreen) this.owner);
            case 13:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.owner);
            case 14:
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) this.owner);
            case 15:
                return ScanDriverFragment.provideViewModelFactory((ScanDriverFragment) this.owner);
            case 16:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.owner);
            case 17:
                return ServiceDescActivity.viewModelFactoryOf((ServiceDescActivity) this.owner);
            case 18:
                return ServiceDescInputViewModel.createFromFile((File) this.owner);
            case 19:
                return ServiceDescMapRouteKt.dismissDetails((ServiceDescMapViewModel) this.owner);
            case 20:
                return SmsFragment.viewModelFactoryOf((SmsFragment) this.owner);
            case 21:
                return SmsScreen.resendSmsCode((SmsScreen) this.owner);
            case 22:
                return SurveyQuestionsActivity.viewModelFactoryOf((SurveyQuestionsActivity) this.owner);
            case 23:
                return SurveySuccessActivity.obtainViewModelFactory((SurveySuccessActivity) this.owner);
            case 24:
                return SurveySuccessScreenKt.onCloseClick((SurveySuccessCallback) this.owner);
            case 25:
                return TokaCardPaymentFragment.provideViewModelFactory((TokaCardPaymentFragment) this.owner);
            case 26:
                return TokaCardSelectionFragment.provideViewModelFactory((TokaCardSelectionFragment) this.owner);
            case 27:
                return TokaChargingActivity.provideViewModelFactory((TokaChargingActivity) this.owner);
            case 28:
                return TokaChargingProcessFragment.provideViewModelFactory((TokaChargingProcessFragment) this.owner);
            default:
                // Reached for kind 29 and for any unknown kind, so the owner must then be a
                // TokaChargingProcessViewModel.
                return TokaChargingProcessViewModel.requestChargingDetails((TokaChargingProcessViewModel) this.owner);
        }
    }
}
