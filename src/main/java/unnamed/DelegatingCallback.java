/*
 * Adapts one stored target object to many callback interfaces at once. Each instance is built with
 * a target and an integer id. Whichever interface method the caller invokes casts the target to
 * the type that method expects and hands it, with the callback arguments, to a static handler.
 * Only accept(Object), onComplete for the com.google.android.gms Task, attachCompleter,
 * onActivityResult and onItemClick read id; the other methods ignore it and always use their
 * single handler. The explicit case values never repeat across methods, so an id picks one
 * method's branch, and an id without a case of its own falls to that method's default branch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenronor.jedai.core.internal.await;
import com.fenronor.jedai.core.internal.createConfigurationContext;
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.RequestScheduler;
import com.altevik.android.presentation.dialog.notificatin_perm.PermissionStateConsumer;
import com.altevik.android.presentation.service.sync.fenronor.SendMicroMomentWorker;
import com.altevik.android.presentation.service.sync.fenronor.SendStaticReportWorker;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiver;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PreviewPromocodesAdapter;
import com.altevik.android.presentation.ui.adapters.rv.RewardsAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.TopFilterListener;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsFragment;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.ShadowContentScrollHelper;
import com.altevik.android.presentation.ui.widget.toolbar.SearchToolbar;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.net.URISyntaxException;

/**
 * Shared callback that forwards to one of several handlers, chosen by {@code id}.
 */
public final class DelegatingCallback implements ActivityResultCallback, BetterLinkMovementMethod.OnLinkClickListener, BaseQuickAdapter.OnItemClickListener, Consumer, BiConsumer, BaseQuickAdapter.OnItemChildClickListener, TopFilterListener, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener, ReorderingBufferQueue.OutputConsumer, CallbackToFutureAdapter.Resolver, ViewSizeUtil.IViewSize, SMSBroadcastReceiver.InitCallback, PermissionStateConsumer, androidx.media3.common.util.Consumer, ObservableOnSubscribe, com.google.android.gms.tasks.OnCompleteListener, OnSuccessListener {

    /**
     * Fixed at construction, so a given instance always takes the same branch.
     */
    public final int id;

    /**
     * Its run-time type must match the cast in whichever method is called; otherwise a
     * ClassCastException is thrown before any handler runs.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Ids 3, 4, 6, 7, 14, 21, 22 and 24 have their own handlers; any other id goes to the
        // user-subscription handler in default.
        switch (this.id) {
            case 3:
                PushInteractor.acceptSubscribeResult((ReferenceFunction1) this.target, obj);
                return;
            case 4:
                PushInteractor.acceptFcmTokenResult((ReferenceFunction1) this.target, obj);
                return;
            case 6:
                RequestScheduler.acceptResponse((SwitchFunction1) this.target, obj);
                return;
            case 7:
                RequestScheduler.acceptUpdate((ViewDispatcher) this.target, obj);
                return;
            case 14:
                // obj must be a String or null; any other type fails this cast.
                SearchToolbar.dispatchQueryChange((SearchToolbar) this.target, (String) obj);
                return;
            case 21:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            // Appends each CuesWithTiming to the builder held as target, one element per call in
            // arrival order; building the list is left to the builder's owner.
            case 22:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
            case 24:
                UnreadMessagesInteractor.applyFunction((InteractorResultHandler) this.target, obj);
                return;
            default:
                UserInteractor.consumeSubscribedUser((UserInteractorFunction) this.target, obj);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Ids 26 and 27 have their own handlers; any other id casts target to an OnSuccessListener
        // and passes it, with the finished task, to a static helper.
        switch (this.id) {
            case 26:
                await.a((await) this.target, task);
                return;
            case 27:
                createConfigurationContext.b((createConfigurationContext) this.target, task);
                return;
            default:
                io.privonor.sdk.internal.m.a((OnSuccessListener) this.target, task);
                return;
        }
    }

    @Override
    public void onSuccess() {
        SmsFragment.runSubscribeSmsService((SmsFragment) this.target);
    }

    /**
     * Ignores id and forwards both values, in order, to the cards combiner.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        RelatedFishkaCardsInteractor.invokeCardsCombiner((TwoArgDispatcher) this.target, obj, obj2);
    }

    /**
     * Overload for the com.huawei.hmf Task; target is cast to SMSBroadcastReceiver.InitCallback
     * and passed with the task to the receiver implementation.
     */
    @Override
    public final void onComplete(com.huawei.hmf.tasks.Task task) {
        SMSBroadcastReceiverImpl.onRetrieverStarted((SMSBroadcastReceiver.InitCallback) this.target, task);
    }

    /**
     * obj must be an AppSetIdInfo; any other success value fails the cast.
     */
    @Override
    public final void onSuccess(Object obj) {
        io.privonor.core.net.e4.a((io.privonor.core.net.f4) this.target, (AppSetIdInfo) obj);
    }

    /**
     * Takes target before id, the reverse of the field order.
     */
    public DelegatingCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws URISyntaxException {
        // Id 16 goes to the micro-moment worker and any other id to the static-report worker. The
        // returned value becomes the future's debug tag, and the future stays pending until the
        // passed completer is set.
        switch (this.id) {
            case 16:
                return SendMicroMomentWorker.startWorkResolver((SendMicroMomentWorker) this.target, completer);
            default:
                return SendStaticReportWorker.resolveStartWork((SendStaticReportWorker) this.target, completer);
        }
    }

    @Override
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // ReorderingBufferQueue calls this with each SEI payload and its presentation timestamp as
        // it releases them in timestamp order.
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    @Override
    public final void onActivityResult(Object input) {
        // Id 0 expects an ActivityResult and every other id a Boolean, so the callback must be
        // registered with a contract whose output matches its id.
        switch (this.id) {
            case 0:
                PromoCodesActivity.onPromoCodeDetailsResult((PromoCodesActivity) this.target, (ActivityResult) input);
                return;
            default:
                ScanDriverFragment.onCameraPermissionResult((ScanDriverFragment) this.target, (Boolean) input);
                return;
        }
    }

    @Override
    public final boolean onClick(TextView textView, String str) {
        // target is itself a TextView, passed ahead of the clicked one; the handler's boolean is
        // returned as whether the click was consumed.
        return PreviewPromocodesAdapter.onLinkClick((TextView) this.target, textView, str);
    }

    @Override
    public final void onGotViewSize(int i, int i2) {
        ShadowContentScrollHelper.setShadowHeight((ShadowContentScrollHelper) this.target, i, i2);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RewardsAdapter.onFavoriteItemClick((RewardsAdapter) this.target, baseQuickAdapter, view, i);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Id 2 expects the promo-code preview adapter as target; every other id expects the
        // rewards fragment.
        switch (this.id) {
            case 2:
                PreviewPromocodesAdapter promocodesAdapter = (PreviewPromocodesAdapter) this.target;
                PreviewPromocodesAdapter.handleItemClick(promocodesAdapter, adapter, view, i);
                return;
            default:
                RewardsFragment rewardsFragment = (RewardsFragment) this.target;
                RewardsFragment.onRewardItemClick(rewardsFragment, adapter, view, i);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        SdkStateFragment.b((SdkStateFragment) this.target);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Runs once per subscription; the data source receives the emitter and must emit and
        // terminate through it.
        UnreadMessagesDbDataSource.subscribeFirstElement((UnreadMessagesDbDataSource) this.target, observableEmitter);
    }
}
