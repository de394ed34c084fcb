/*
 * Adapts one target object to fourteen callback interfaces, covering links, view sizing, deep
 * links, validation errors, list clicks, Rx sources and consumers, search close, activity results,
 * track selection and SMS receiver setup. Each callback casts target to the class its branch
 * expects and forwards target and its own arguments to a static method. So the target's class must
 * match the type the object was built with; a mismatch throws ClassCastException only when that
 * callback fires. Where a method has several branches, type selects one, and the default branch
 * takes every unlisted value instead of rejecting it. Methods with a single branch ignore type.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignsFragment;
import com.fenronor.jedai.debugging.ui.DebuggingFragment;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor;
import com.altevik.android.presentation.deeplink.AppsFlyer;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsPresenter;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.AuthorizedDeviceAdapter;
import com.altevik.android.presentation.ui.adapters.rv.BonusProgramAdapter;
import com.altevik.android.presentation.ui.adapters.rv.ChooseAddressAdapter;
import com.altevik.android.presentation.ui.adapters.rv.ChooseAzkAdapter;
import com.altevik.android.presentation.ui.adapters.rv.ChooseFuelTypeAdapter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.about_open_card.AboutOpenCardActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelPresenter;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.DescriptionFragment;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardPresenter;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhonePresenter;
import com.altevik.android.presentation.ui.module.settings.change_pincode.ChangePincodePresenter;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhonePresenter;
import com.altevik.android.presentation.ui.module.settings.file_log.FileLogActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class CardClickAction implements BetterLinkMovementMethod.OnLinkClickListener, ViewSizeUtil.IViewSize, DeepLinkListener, ValidationsUtils.ErrorCallback, BaseQuickAdapter.OnItemChildClickListener, ObservableOnSubscribe, Predicate, Consumer, BaseQuickAdapter.OnItemClickListener, SearchView.OnCloseListener, ActivityResultCallback, DefaultTrackSelector.TrackInfo.Factory, SMSBroadcastReceiver.InitCallback, BiConsumer {
    /**
     * Receiver of every callback. Its runtime class must agree with type, because each branch
     * casts it to a different class.
     */
    public final Object target;
    /**
     * Values handled explicitly are 0, 1, 3, 7, 8, 9, 11, 12, 14, 15, 16, 18, 19, 20, 21 and 26.
     * Any other value lands in the default branch of whichever method is called.
     */
    public final int type;

    public CardClickAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return BaseDriverAuthorizedInteractor.invokeAuthorizedFilter((StaticArgDispatcher) this.target, obj);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 7 sends the item to dispatchRefreshResult, 8 to dispatchRefreshError and 26 to
        // invokeConsumerFunction. Every other type treats target as a DiscountCardsPresenter and
        // the item as the search query, so a non-null item that is not a String fails the cast.
        switch (this.type) {
            case 7:
                BaseDriverAuthorizedInteractor.dispatchRefreshResult((ActionCallback) this.target, obj);
                return;
            case 8:
                BaseDriverAuthorizedInteractor.dispatchRefreshError((DispatchFunction3) this.target, obj);
                return;
            case 26:
                DiscountCardInteractor.invokeConsumerFunction((InteractorResultHandler) this.target, obj);
                return;
            default:
                DiscountCardsPresenter.searchCardsFor((DiscountCardsPresenter) this.target, (String) obj);
                return;
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        BaseDbDataSource.subscribeFirstElement((BaseDbDataSource) this.target, observableEmitter);
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) {
        DiscountCardInteractor.invokeBiConsumerFunction((TwoArgDispatcher) this.target, obj, obj2);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        DebuggingFragment.b((DebuggingFragment) this.target, (ActivityResult) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AuthorizedDeviceAdapter.onDeviceDeleteClicked((AuthorizedDeviceAdapter) this.target, baseQuickAdapter, view, i);
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        return CampaignsFragment.c((CampaignsFragment) this.target);
    }

    @Override // com.appsflyer.deeplink.DeepLinkListener
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        AppsFlyer.handleDeepLinkResult((AppsFlyer) this.target, deepLinkResult);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Type 9 goes to BonusProgramAdapter, 15 to ChooseAddressAdapter, 16 to ChooseAzkAdapter
        // and 18 to ChooseFuelTypeAdapter. Every other value goes to FileLogActivity, so a type
        // meant for another interface would cast target as FileLogActivity here.
        switch (this.type) {
            case 9:
                BonusProgramAdapter.onBonusItemClicked((BonusProgramAdapter) this.target, baseQuickAdapter, view, i);
                return;
            case 15:
                ChooseAddressAdapter.onAddressItemClicked((ChooseAddressAdapter) this.target, baseQuickAdapter, view, i);
                return;
            case 16:
                ChooseAzkAdapter.onAzkItemClicked((ChooseAzkAdapter) this.target, baseQuickAdapter, view, i);
                return;
            case 18:
                ChooseFuelTypeAdapter.onFuelTypeItemClicked((ChooseFuelTypeAdapter) this.target, baseQuickAdapter, view, i);
                return;
            default:
                FileLogActivity.handleItemClickBridge((FileLogActivity) this.target, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // com.altevik.android.presentation.toolbox.util.ValidationsUtils.ErrorCallback
    public final void setError(String str) {
        // Type 3 reports the text on AttachPlasticCardPresenter and 12 on ChangePhonePresenter.
        // All other types show it as a PIN error on ChangePincodePresenter.
        switch (this.type) {
            case 3:
                AttachPlasticCardPresenter.setCardError((AttachPlasticCardPresenter) this.target, str);
                return;
            case 12:
                ChangePhonePresenter.reportValidatePhoneError((ChangePhonePresenter) this.target, str);
                return;
            default:
                ChangePincodePresenter.showPinError((ChangePincodePresenter) this.target, str);
                return;
        }
    }

    @Override // com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiver.InitCallback
    public final void onSuccess() {
        // Called when the SMS receiver setup reports success. Types 19, 20 and 21 pick the
        // goods-sending, phone-confirm and fuel-transfer presenters; the default goes to
        // ConfirmTransferPointsPresenter.
        switch (this.type) {
            case 19:
                ConfirmGoodsSendingPresenter.registerSmsReceiverIfAttached((ConfirmGoodsSendingPresenter) this.target);
                return;
            case 20:
                ConfirmPhonePresenter.runPostAttachAction((ConfirmPhonePresenter) this.target);
                return;
            case 21:
                ConfirmTransferFuelPresenter.invokeRegisterSmsReceiver((ConfirmTransferFuelPresenter) this.target);
                return;
            default:
                ConfirmTransferPointsPresenter.onRegisterSmsReceiver((ConfirmTransferPointsPresenter) this.target);
                return;
        }
    }

    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public final boolean onClick(TextView textView, String str) {
        // Link taps return the handler's boolean unchanged. Type 0 uses AboutOpenCardActivity, 14
        // uses CharityDetailsActivity, whose helper takes the TextView before the target, and any
        // other type uses DescriptionFragment.
        switch (this.type) {
            case 0:
                return AboutOpenCardActivity.onLinkClick((AboutOpenCardActivity) this.target, textView, str);
            case 14:
                return CharityDetailsActivity.handleInfoLinkClick(textView, (CharityDetailsActivity) this.target, str);
            default:
                return DescriptionFragment.handleLinkClick((DescriptionFragment) this.target, textView, str);
        }
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public final void onGotViewSize(int i, int i2) {
        // Receives two measured size values and passes them on in the same order. Type 1 goes to
        // AllFuelDiscountsActivity, 11 to CardHolderFragment and any other type to
        // ChooseFuelCouponVolumeActivity.
        switch (this.type) {
            case 1:
                AllFuelDiscountsActivity.updateTitleHeightDifference((AllFuelDiscountsActivity) this.target, i, i2);
                return;
            case 11:
                CardHolderFragment.invokeConfigureUILambda((CardHolderFragment) this.target, i, i2);
                return;
            default:
                ChooseFuelCouponVolumeActivity.adjustFuelListWidth((ChooseFuelCouponVolumeActivity) this.target, i, i2);
                return;
        }
    }
}
