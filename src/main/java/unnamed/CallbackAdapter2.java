/*
 * One object that adapts a captured target to many callback interfaces: reactive combiners and
 * consumers, a future resolver, and activity-result, link-click, item-click, view-size and
 * single-source callbacks. Each interface method casts the target to the type it expects. It then
 * forwards the call's own arguments to a static method on a repository, worker, fragment,
 * presenter, view or data source class. Where one method serves several kinds, the kind fixed at
 * construction picks the static method, so an instance only makes sense when called through the
 * interface method that matches its kind.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.paging.PositionalDataSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker;
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PartnersFilterAdapter;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfilePresenter;
import com.altevik.android.presentation.ui.module.profile.user_profile.dialog.OpenOkkoDriverDialog;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.PresentCountView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.List;

public final class CallbackAdapter2 implements Function3, BiFunction, Consumer, CallbackToFutureAdapter.Resolver, BetterLinkMovementMethod.OnLinkClickListener, BaseQuickAdapter.OnItemClickListener, SingleOnSubscribe, ActivityResultCallback, Function, ViewSizeUtil.IViewSize, OpenOkkoDriverDialog.OnDialogClickListener, ProgressiveMediaExtractor.Factory {

    /**
     * Receiver for every forwarded call, kept as Object and cast only per call, so a target of the
     * wrong type fails with ClassCastException when the callback fires, not when the adapter is
     * built.
     */
    public final Object target;

    /**
     * Target first, kind second: new CallbackAdapter2(worker, 16) later resolves futures through
     * OnPushDeliveredWorker.startWorkResolver.
     */
    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Picks the branch in the multi-way methods; a value no switch lists lands in that method's
     * default, so kind 8 reaching accept would call the PIN code view model's forwarder and cast
     * the target to ForwardingLambda.
     */
    public final int kind;

    /**
     * The one-argument apply ignores kind: it casts the target to an androidx Function and the
     * argument to List, then returns PositionalDataSource.b's result.
     */
    @Override
    public Object apply(Object obj) {
        return PositionalDataSource.b((Function) this.target, (List) obj);
    }

    /**
     * Kinds 2, 7, 8, 9 and 14 are listed; any other kind goes to the toka zip method. Kind 2 alone
     * casts the target to DispatchFunction22; the others expect a TwoArgDispatcher.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return OffersRepositoryImpl.applyToOffersPair((DispatchFunction22) this.target, obj, obj2);
            case 7:
                return OkkoDriverPaymentRepositoryImpl.combinePaymentResults((TwoArgDispatcher) this.target, obj, obj2);
            case 8:
                return OkkoDriverPaymentRepositoryImpl.zipPaymentResults((TwoArgDispatcher) this.target, obj, obj2);
            case 9:
                return OkkoDriverPaymentRepositoryImpl.mergePaymentResults((TwoArgDispatcher) this.target, obj, obj2);
            case 14:
                return OkkoDriverTokaRepositoryImpl.combineTokaResults((TwoArgDispatcher) this.target, obj, obj2);
            default:
                return OkkoDriverTokaRepositoryImpl.zipTokaResults((TwoArgDispatcher) this.target, obj, obj2);
        }
    }

    /**
     * Kind 0 combines general offers, and every other kind combines private offers; both cast the
     * target to OffersRepositoryCombiner and pass all three values uncast.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return OffersRepositoryImpl.applyTopGeneralOffers((OffersRepositoryCombiner) this.target, obj, obj2, obj3);
            default:
                return OffersRepositoryImpl.applyTopPrivateOffers((OffersRepositoryCombiner) this.target, obj, obj2, obj3);
        }
    }

    /**
     * Kinds 3 to 5 go to the cross-sale methods with a CrossSaleCallback target, and 6 to the same
     * class with a DelegatingFunction1. Kind 10 goes to the payment flow and 11 to 13 to the
     * driver repository. Any other kind goes to the PIN code view model. The value itself is
     * passed through uncast.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                OkkoDriverCrossSaleRepositoryImpl.acceptUpdateResult((CrossSaleCallback) this.target, obj);
                return;
            case 4:
                OkkoDriverCrossSaleRepositoryImpl.acceptPaymentResult((CrossSaleCallback) this.target, obj);
                return;
            case 5:
                OkkoDriverCrossSaleRepositoryImpl.acceptPollError((CrossSaleCallback) this.target, obj);
                return;
            case 6:
                OkkoDriverCrossSaleRepositoryImpl.acceptFunction((DelegatingFunction1) this.target, obj);
                return;
            case 10:
                OkkoDriverPaymentRepositoryImpl.acceptPaymentFlowResult((PaymentFlowMapper) this.target, obj);
                return;
            case 11:
                OkkoDriverRepositoryImpl.acceptLoginResult((OkkoDriverLoginFunction) this.target, obj);
                return;
            case 12:
                OkkoDriverRepositoryImpl.acceptRepositoryResult((OkkoDriverRepositoryFunction) this.target, obj);
                return;
            case 13:
                OkkoDriverRepositoryImpl.handleRepositoryResult((OkkoDriverRepositoryFunction) this.target, obj);
                return;
            default:
                PinCodeViewModel.invokeFunction((ForwardingLambda) this.target, obj);
                return;
        }
    }

    /**
     * Kind 16 goes to the push-delivered worker and any other kind to the periodic sync worker;
     * the target must be that worker, and whatever the worker method returns is returned to the
     * futures adapter unchanged.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 16:
                return OnPushDeliveredWorker.startWorkResolver((OnPushDeliveredWorker) this.target, completer);
            default:
                return PeriodicSyncWorker.runSyncWork((PeriodicSyncWorker) this.target, completer);
        }
    }

    /**
     * Kind 23 casts the result to ActivityResult for the polls list; every other kind treats it as
     * a Uri for the profile presenter, so the registered contract must deliver that type.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 23:
                PollsListFragment.onSurveyActivityResult((PollsListFragment) this.target, (ActivityResult) obj);
                return;
            default:
                ProfilePresenter.deliverPickedUri((ProfilePresenter) this.target, (Uri) obj);
                return;
        }
    }

    /**
     * Ignores kind and returns the partner rules activity's boolean unchanged.
     */
    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public boolean onClick(TextView textView, String str) {
        return PartnerRulesActivity.handleLinkClick((PartnerRulesActivity) this.target, textView, str);
    }

    /**
     * Ignores kind; both ints pass to the present count view in the order received.
     */
    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public void onGotViewSize(int i, int i2) {
        PresentCountView.dispatchSizeChanged((PresentCountView) this.target, i, i2);
    }

    /**
     * Kind 18 goes to the partners filter adapter, 19 to the payments fragment, and every other
     * kind to the rewards preview fragment, with adapter, view and position unchanged.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 18:
                PartnersFilterAdapter.dispatchItemClick((PartnersFilterAdapter) this.target, baseQuickAdapter, view, i);
                return;
            case 19:
                PaymentsFragment.onPaymentItemClick((PaymentsFragment) this.target, baseQuickAdapter, view, i);
                return;
            default:
                PreviewRewardsFragment.onRewardItemClick((PreviewRewardsFragment) this.target, baseQuickAdapter, view, i);
                return;
        }
    }

    /**
     * Ignores kind and emits nothing itself; the emitter is handed to the contact data source
     * method, which must complete the Single.
     */
    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        PhoneContactDbDataSource.emitPhoneBookContacts((PhoneContactDbDataSource) this.target, singleEmitter);
    }
}
