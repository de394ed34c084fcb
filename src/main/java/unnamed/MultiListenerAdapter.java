/*
 * Serves as one object for many callback interfaces: media3 and RxJava consumers, an item click,
 * an RxJava predicate, scroll changes, a donation widget, a future resolver and an hmf success
 * listener. Each callback forwards to a static method along with the stored target and argument.
 * Both fields are plain Object, so every method casts them to its own types. Only accept,
 * attachCompleter and onScrollChange consult index.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.WorkerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.agconnect.remoteconfig.ConfigValues;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.data.repository.RelatedFishkaCardsRepositoryImpl;
import com.altevik.android.domain.model.charity.CharityCounterModel;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model_kt.offer.OfferDomainModel;
import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.service.sync.PushConfirmationWorker;
import com.altevik.android.presentation.toolbox.util.RemoteConfigUtils;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.widget.donation.DonationCardWidgetListener;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class MultiListenerAdapter implements Consumer, BaseQuickAdapter.OnItemClickListener, Predicate, NestedScrollView.OnScrollChangeListener, DonationCardWidgetListener, CallbackToFutureAdapter.Resolver, io.reactivex.functions.Consumer, OnSuccessListener, TextRangeScopeMeasurePolicy {
    // Selects which target method a callback is forwarded to.
    public final int index;
    public final Object target;
    public final Object argument;

    /**
     * Callers must pass a target and argument of the types the intended callback casts them to.
     * Nothing is checked until that callback fires, when a mismatch throws ClassCastException.
     */
    public MultiListenerAdapter(Object target, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This one method fulfils both Consumer interfaces, since both declare accept with a single
     * Object parameter. value must be a MediaSourceEventListener for index 0 and a Boolean for any
     * other index.
     */
    public final void accept(Object value) {
        switch (this.index) {
            case 0:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target, (MediaLoadData) this.argument, (MediaSourceEventListener) value);
                break;
            default:
                RelatedFishkaCardsRepositoryImpl.runSaveSmsRequestTime((RelatedFishkaCardsRepositoryImpl) this.target, (String) this.argument, (Boolean) value);
        }

    }

    /**
     * Index 5 passes the completer to PushConfirmationWorker.runStartWork. Every other index,
     * including 0, hands an Executor and a Function0 to WorkerKt.c instead, and the returned
     * object goes back to CallbackToFutureAdapter.
     */
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        switch (this.index) {
            case 5:
                result = PushConfirmationWorker.runStartWork((PushConfirmationWorker) this.target, (String) this.argument, completer);
                break;
            default:
                result = WorkerKt.c((Executor) this.target, (Function0) this.argument, completer);
        }

        return result;
    }

    /**
     * target must be a PreviewOffersFragment and argument a CharityCounterModel; both are passed
     * ahead of the two strings.
     */
    public final void onCharityDetailsClick(String first, String second) {
        PreviewOffersFragment.bindCharityEyeActiveClick((PreviewOffersFragment) this.target, (CharityCounterModel) this.argument, first, second);
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Here the model is target and the activity is argument, the reverse of the scroll and
        // charity callbacks, where the screen object is target.
        OfferActivity.handleOfferItemClick((OfferDomainModel) this.target, (OfferActivity) this.argument, adapter, view, position);
    }

    /**
     * Index 3 goes to PrePaymentDialog and every other index to RateFishkaDialog. In both cases
     * argument is a NestedScrollView, passed alongside the view that fired the event.
     */
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.index) {
            case 3:
                PrePaymentDialog.onScrollChanged((PrePaymentDialog) this.target, (NestedScrollView) this.argument, view, scrollX, scrollY, oldScrollX, oldScrollY);
                break;
            default:
                RateFishkaDialog.hideKeyboardOnScroll((RateFishkaDialog) this.target, (NestedScrollView) this.argument, view, scrollX, scrollY, oldScrollX, oldScrollY);
        }

    }

    public final void onSuccess(Object value) {
        RemoteConfigUtils.onFetchSucceeded((RemoteConfigUtils) this.target, (RemoteConfigUtils.FetchCallback) this.argument, (ConfigValues) value);
    }

    public final boolean test(Object value) {
        // The predicate's answer comes straight from isInvoiceStatusMatch, called with the
        // repository, the stored string and the tested OpInvoiceModel.
        return PaymentRepositoryImpl.isInvoiceStatusMatch((PaymentRepositoryImpl) this.target, (String) this.argument, (OpInvoiceModel) value);
    }
}
