/*
 * Routes many unrelated callback interfaces, from RxJava, media3, AndroidX, adapters and dialogs,
 * through one object that holds a single target and an int kind. Each interface method casts
 * target to the type that method needs and passes its own arguments straight on. Only
 * onGotViewSize, accept(Object), onComplete(Task), onItemClick and onDialog read kind; every other
 * method ignores it. An instance is therefore usable only through the interfaces whose expected
 * target type matches what was stored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.fenronor.jedai.core.service.JedAIForegroundService;
import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.altevik.android.data.repository.LocationRepositoryImpl;
import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.model.LocationModel;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog;
import com.altevik.android.presentation.service.sync.fenronor.GetFenronorSegmentsWorker;
import com.altevik.android.presentation.toolbox.util.RemoteConfigUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseCouponAdapter;
import com.altevik.android.presentation.ui.adapters.rv.GoodsChooseCouponAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListPresenter;
import com.altevik.android.presentation.ui.module.messages.notifications_list.TopFilterListener;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationPresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListFragment;
import com.altevik.android.presentation.ui.module.navigation.main.MainPresenter;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.view_model.DialogCallback;

import io.reactivex.CompletableEmitter;
import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import kotlin.jvm.functions.Function2;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class ForwardingCallbacks implements BaseQuickAdapter.OnItemClickListener, Consumer, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener, ReorderingBufferQueue.OutputConsumer, CallbackToFutureAdapter.Resolver, BiConsumer, ViewSizeUtil.IViewSize, NestedScrollView.OnScrollChangeListener, BiFunction, com.fenronor.jedai.core.internal.cj, OnCompleteListener, BiPredicate, RemoteConfigUtils.FetchCallback, SearchView.OnCloseListener, DeepLinkListener, DialogCallback, BaseQuickAdapter.RequestLoadMoreListener, TopFilterListener, Function3 {
    /**
     * Branch selector for the five multi-target methods; any value not matched by a case falls to
     * that method's default branch.
     */
    public final int kind;
    /**
     * Receiver for whichever method is invoked, kept as Object and cast per method, so a wrong
     * pairing throws ClassCastException at callback time.
     */
    public final Object target;

    public ForwardingCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Two-argument consumer: both values go unchanged, with the goods target, to a static helper
     * in GoodsInteractor.
     */
    public void accept(Object first, Object second) {
        GoodsInteractor.invokeBiConsumer((GoodsBiConsumer) this.target, first, second);
    }

    /**
     * The result of the InfoMessagesInteractor helper is returned unchanged as the BiFunction
     * result.
     */
    public Object apply(Object first, Object second) {
        return InfoMessagesInteractor.invokeBiFunction((InfoMessagesBiFunction) this.target, first, second);
    }

    /**
     * Both arguments must be LocationModel instances, and the boolean from LocationsInteractor
     * decides the predicate outcome.
     */
    public boolean test(Object first, Object second) {
        return LocationsInteractor.isSameLocation((LocationsInteractor) this.target, (LocationModel) first, (LocationModel) second);
    }

    /**
     * Measured width and height reach the screen chosen by kind. For example, kind 12 goes to
     * GoodsShopActivity and kind 20 to MapFilterActivity.
     */
    public void onGotViewSize(int width, int height) {
        switch (this.kind) {
            case 11:
                GoodsPaymentActivity.onViewSizeMeasured((GoodsPaymentActivity) this.target, width, height);
                return;
            case 12:
                GoodsShopActivity.onViewSizeMeasured((GoodsShopActivity) this.target, width, height);
                return;
            case 20:
                MapFilterActivity.onViewSizeMeasured((MapFilterActivity) this.target, width, height);
                return;
            // Any kind other than 11, 12 or 20, for instance 3, treats the target as an
            // OffersFilterDialog.
            default:
                OffersFilterDialog.onViewSizeMeasured((OffersFilterDialog) this.target, width, height);
                return;
        }
    }

    /**
     * media3 output callback; the timestamp and buffer go to the extractor's static helper without
     * copying at this level.
     */
    public void consume(long timeUs, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.b((FragmentedMp4Extractor) this.target, timeUs, parsableByteArray);
    }

    /**
     * Converts a seek timestamp in microseconds to a FLAC sample number via the stream metadata,
     * which the binary search seeker then uses as its target.
     */
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    /**
     * Takes no arguments and only needs the service as target.
     */
    public void terminate() {
        JedAIForegroundService.a((JedAIForegroundService) this.target);
    }

    /**
     * All five scroll coordinates are passed through unchanged, so the dialog can compare the old
     * and new positions itself.
     */
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        InfoMessageDialog.onContentScrolled((InfoMessageDialog) this.target, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Kind 1 treats the value as a Disposable handed to FishkaCardInteractor.
     */
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                FishkaCardInteractor.onSubscribeDisposable((FishkaCardInteractor) this.target, (Disposable) value);
                return;
            // Any other kind hands the raw value to the driver activity's navigation function.
            default:
                NavigationOkkoDriverActivity.invokeNavigationFunction((OkkoDriverNavigationFunction) this.target, value);
                return;
        }
    }

    /**
     * This no-argument completion callback ignores kind and always notifies MainPresenter.
     */
    public void onComplete() {
        MainPresenter.onRemoteConfigFetched((MainPresenter) this.target);
    }

    /**
     * Huawei task completion settles an RxJava emitter: kind 16 completes a MaybeEmitter, and any
     * other kind a CompletableEmitter.
     */
    public void onComplete(Task task) {
        switch (this.kind) {
            case 16:
                LocationRepositoryImpl.onMaybeTaskComplete((MaybeEmitter) this.target, task);
                return;
            default:
                LocationRepositoryImpl.onCompletableTaskComplete((CompletableEmitter) this.target, task);
                return;
        }
    }

    /**
     * Resolver used by CallbackToFutureAdapter; the worker receives the completer to finish later,
     * and its return value goes back to the adapter.
     */
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return GetFenronorSegmentsWorker.attachSegmentsCompleter((GetFenronorSegmentsWorker) this.target, completer);
    }

    /**
     * The target is a Kotlin Function2 that receives the request key and result bundle.
     */
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((Function2) this.target, requestKey, bundle);
    }

    /**
     * Three-argument combiner whose result comes directly from OffersRepositoryImpl.
     */
    public Object apply(Object first, Object second, Object third) {
        return OffersRepositoryImpl.invokeCombineFunction((OffersCombineFunction) this.target, first, second, third);
    }

    /**
     * The deep-link result is delivered to NavigationActivity, which decides what to open.
     */
    public void onDeepLinking(DeepLinkResult deepLinkResult) {
        NavigationActivity.onDeepLinkResult((NavigationActivity) this.target, deepLinkResult);
    }

    /**
     * Pagination hook: each load-more request from the adapter reaches the notifications list
     * fragment.
     */
    public void onLoadMoreRequested() {
        NotificationsListFragment.onLoadMore((NotificationsListFragment) this.target);
    }

    /**
     * Clicks go to the adapter or fragment chosen by kind. For example, kind 7 reaches
     * FuelChooseCouponAdapter with the clicked position unchanged.
     */
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.kind) {
            case 0:
                FilterChooseAdapter.onItemClicked((FilterChooseAdapter) this.target, baseQuickAdapter, view, position);
                return;
            case 2:
                FishkaOnlineListFragment.onItemClicked((FishkaOnlineListFragment) this.target, baseQuickAdapter, view, position);
                return;
            case 6:
                FuelChooseAdapter.onItemClicked((FuelChooseAdapter) this.target, baseQuickAdapter, view, position);
                return;
            case 7:
                FuelChooseCouponAdapter.onItemClicked((FuelChooseCouponAdapter) this.target, baseQuickAdapter, view, position);
                return;
            // Any unmatched kind, such as 1 or 3, assumes a GoodsChooseCouponAdapter target.
            default:
                GoodsChooseCouponAdapter.onItemClicked((GoodsChooseCouponAdapter) this.target, baseQuickAdapter, view, position);
                return;
        }
    }

    /**
     * Kind 24 passes the dialog to NavigationPresenter, and every other kind passes it to
     * NotificationsListPresenter.
     */
    public void onDialog(BaseDialogInterface baseDialogInterface) {
        switch (this.kind) {
            case 24:
                NavigationPresenter.onDialogResult((NavigationPresenter) this.target, baseDialogInterface);
                return;
            default:
                NotificationsListPresenter.onDialogResult((NotificationsListPresenter) this.target, baseDialogInterface);
                return;
        }
    }

    /**
     * SearchView treats a true result as the listener having handled closing itself, so the
     * boolean from the fragment decides whether the default clear-and-collapse happens.
     */
    public boolean onClose() {
        return MicrosegmentsFragment.b((MicrosegmentsFragment) this.target);
    }
}
