/*
 * One View.OnClickListener class serves thirty click targets. The constructor stores an untyped
 * target and a kind. onClick casts the target to the type that kind expects and forwards it, with
 * the clicked view, to that type's handler. Only the callers keep the kind and the target type
 * matched; the compiler cannot check it, so a mismatch throws ClassCastException on the first
 * click, not when the listener is attached. Kinds 0 to 28 have their own cases and every other
 * value reaches PulstroneDonateDialog. No field changes after construction, so one instance can be
 * set on several views.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.fenronor.jedai.debugging.jema_debug.ui.JemaInfoView;
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignDetailsFragment;
import com.fenronor.jedai.debugging.jema_debug.ui.logs.LogsView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.altevik.android.databinding.ActivityChangePointsProcessBinding;
import com.altevik.android.okko_driver.ui.base.BaseAuthOkkoDriverFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragment;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateDialog;
import com.altevik.android.presentation.dialog.notificatin_perm.AskNotificationPermissionDialog;
import com.altevik.android.presentation.ui.adapters.pager.OrderLifecellPhoneAdapter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds.FuelCoupon3dsActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.messages.message_details.FullscreenMessageActivity;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingActivity;
import com.altevik.android.presentation.ui.widget.donation.DonationCardWidgetEye;
import com.altevik.android.presentation.ui.widget.input.ChangePointsInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;

import kotlin.jvm.functions.Function0;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as Object because the cases need different types. Kind 0 needs a Function0, kind 9
     * needs a binding rather than an activity, and each other kind needs the class whose handler
     * it calls.
     */
    public final Object target;

    /**
     * The target stays strongly referenced for as long as any view keeps this listener.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case whose target is a plain function rather than an owning
                // object. It goes to PrivonorBottomSheet.a together with the view.
                PrivonorBottomSheet.a((Function0) this.target, view);
                return;
            case 1:
                // Every case except 19 calls a static handler that takes the owner as its first
                // parameter. That is why the target is cast and passed in rather than used as the
                // receiver.
                AskNotificationPermissionDialog.handleButtonClick((AskNotificationPermissionDialog) this.target, view);
                return;
            case 2:
                BaseAuthOkkoDriverFragment.onBackButtonClick((BaseAuthOkkoDriverFragment) this.target, view);
                return;
            case 3:
                BetaTestingActivity.handleBetaClick((BetaTestingActivity) this.target, view);
                return;
            case 4:
                CampaignDetailsFragment.c((CampaignDetailsFragment) this.target, view);
                return;
            case 5:
                CardDetailsFragment.onBackClicked((CardDetailsFragment) this.target, view);
                return;
            case 6:
                CardsDriverFragment.onBackButtonClicked((CardsDriverFragment) this.target, view);
                return;
            case 7:
                CashBoxPaymentTypeFragment.onBackButtonClick((CashBoxPaymentTypeFragment) this.target, view);
                return;
            case 8:
                ChangePointsInputWidget.onInitClick((ChangePointsInputWidget) this.target, view);
                return;
            case 9:
                // Kind 9 passes the change-points screen's binding, not the activity, so the
                // caller must supply an ActivityChangePointsProcessBinding here.
                ChangePointsProcessActivity.onAgreementsClick((ActivityChangePointsProcessBinding) this.target, view);
                return;
            case 10:
                ChooseAZKListFragment.onClearSearchClick((ChooseAZKListFragment) this.target, view);
                return;
            case 11:
                ChooseFuelCouponVolumeActivity.handleBackClick((ChooseFuelCouponVolumeActivity) this.target, view);
                return;
            case 12:
                CouponDetailsFragment.handleBackClick((CouponDetailsFragment) this.target, view);
                return;
            case 13:
                DonationCardWidgetEye.forwardCharityClick((DonationCardWidgetEye) this.target, view);
                return;
            case 14:
                FishkaCardDetailsActivity.handleCloseClick((FishkaCardDetailsActivity) this.target, view);
                return;
            case 15:
                FuelCoupon3dsActivity.onRetryClicked((FuelCoupon3dsActivity) this.target, view);
                return;
            case 16:
                FuelCouponPaymentActivity.onInfoButtonClick((FuelCouponPaymentActivity) this.target, view);
                return;
            case 17:
                FullscreenMessageActivity.onCloseClicked((FullscreenMessageActivity) this.target, view);
                return;
            case 18:
                GoodsShopActivity.onBackArrowClick((GoodsShopActivity) this.target, view);
                return;
            case 19:
                ((InputWidget) this.target).editTextClicked(view);
                return;
            case 20:
                JemaInfoView.a((JemaInfoView) this.target, view);
                return;
            case 21:
                LogsView.b((LogsView) this.target, view);
                return;
            case 22:
                MainFragment.handleViewClick((MainFragment) this.target, view);
                return;
            case 23:
                MaterialDatePicker.b((MaterialDatePicker) this.target, view);
                return;
            case 24:
                NotificationsListFragment.onMarkAllReadClicked((NotificationsListFragment) this.target, view);
                return;
            case 25:
                OrderLifecellPhoneAdapter.onEditPhoneClick((OrderLifecellPhoneAdapter) this.target, view);
                return;
            case 26:
                PaymentTypeFragment.onBackButtonClick((PaymentTypeFragment) this.target, view);
                return;
            case 27:
                PlayerControlView.c((PlayerControlView) this.target, view);
                return;
            case 28:
                PreviewRewardsFragment.onOrderListButtonClick((PreviewRewardsFragment) this.target, view);
                return;
            // Any kind from 29 up, and any negative kind, lands here. A wrong kind elsewhere
            // therefore shows up as a cast failure against PulstroneDonateDialog rather than as an
            // unknown-kind error.
            default:
                PulstroneDonateDialog.onErrorCloseClicked((PulstroneDonateDialog) this.target, view);
                return;
        }
    }
}
