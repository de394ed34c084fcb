/*
 * Carries a target object, one captured argument and an integer selector, and implements eleven
 * callback interfaces with them. Each callback method casts target and argument to the types its
 * branch expects, then passes them with the callback's own parameters to a static method on
 * another class. Methods with a switch use the selector to choose that method, and methods without
 * one ignore it. The selector, the object types and the interface method that actually gets called
 * must agree, or a cast fails at call time.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.fenronor.jedai.fenronor_api.callbacks.PluginReportSnapshotHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.maps.model.LatLng;
import com.altevik.android.data.fenronor.FenronorCallbacks;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.entity.info.InfoMessageStatusEntity;
import com.altevik.android.data.repository.InfoMessageStatusRepositoryImpl;
import com.altevik.android.data.repository.LocationRepositoryImpl;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.model.charity.CharityModel;
import com.altevik.android.domain.model.info.InfoMessageStatusModel;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsDialog;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingDialog;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapPresenter;
import com.altevik.android.presentation.ui.module.settings.file_log.FileLogActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackSwitchListener implements NestedScrollView.OnScrollChangeListener, PluginReportSnapshotHandler, OnSuccess, ObservableOnSubscribe, ViewSizeUtil.IViewSize, Consumer, SingleOnSubscribe, ListenerSet.Event, ListenerSet.IterationFinishedEvent, BaseQuickAdapter.OnItemChildClickListener, Predicate {
    /**
     * Read only by the methods that switch on it. Each switch has its own cases and default, so
     * the same number can reach unrelated handlers in different methods.
     */
    public final int selector;
    /**
     * Receiver or first argument of the forwarded call. Its required type depends on the method
     * called and on the selector.
     */
    public final Object target;
    /**
     * Second captured value for the forwarded call, cast per branch in the same way as target.
     */
    public final Object argument;

    public CallbackSwitchListener(Object target, Object argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    /**
     * ListenerSet.Event callback: target is cast to EventTime, argument is the event payload, and
     * listener is the AnalyticsListener being notified. Cases 12 to 20 and 22 each map one payload
     * type to a static collector call.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.selector) {
            case 12:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.argument, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, (AnalyticsListener) listener);
                return;
            case 14:
                DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, (AnalyticsListener) listener);
                return;
            case 15:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, (AnalyticsListener) listener);
                return;
            case 16:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) listener);
                return;
            case 17:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.target, (Tracks) this.argument, (AnalyticsListener) listener);
                return;
            case 18:
                DefaultAnalyticsCollector.f0((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, (AnalyticsListener) listener);
                return;
            case 19:
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) this.target, (MediaMetadata) this.argument, (AnalyticsListener) listener);
                return;
            case 20:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, (AnalyticsListener) listener);
                return;
            case 22:
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) this.target, (Metadata) this.argument, (AnalyticsListener) listener);
                return;
            // Selector 21, and any value without its own case, lands here and requires argument to
            // be a List.
            default:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.target, (List) this.argument, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * The emitter is handed on, so the forwarded method decides what is emitted and when the
     * stream ends. Selector 3 runs a list query with a QueryModifier. Any other value starts
     * location updates and needs argument to be a LocationCallback array.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.selector) {
            case 3:
                BaseDbDataSource.subscribeListQuery((BaseDbDataSource) this.target, (BaseDbDataSource.QueryModifier) this.argument, emitter);
                return;
            default:
                LocationRepositoryImpl.startLocationUpdates((LocationRepositoryImpl) this.target, (LocationCallback[]) this.argument, emitter);
                return;
        }
    }

    /**
     * Ignores the selector. Target is always cast to DefaultAnalyticsCollector and argument to
     * Player, and the listener and FlagSet are passed through unchanged.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.x((DefaultAnalyticsCollector) this.target, (Player) this.argument, (AnalyticsListener) listener, flags);
    }

    /**
     * Selector 6 passes the presenter and the captured String to runAddressFilter. Any other value
     * needs target to be a LatLng, not a presenter, and passes it with the captured ArrayList to
     * sortAddressesByDistance. The emitter goes along in both cases.
     */
    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.selector) {
            case 6:
                ChooseAZKListPresenter.runAddressFilter((ChooseAZKListPresenter) this.target, (String) this.argument, singleEmitter);
                return;
            default:
                ChooseAZKMapPresenter.sortAddressesByDistance((LatLng) this.target, (ArrayList) this.argument, singleEmitter);
                return;
        }
    }

    /**
     * Selector 2 casts the received value to Unit, with target as Source and argument as
     * FenronorManager. Any other value casts it to CharityModel and forwards it with the
     * interactor and the BaseObserver.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 2:
                FenronorManager.firstOpenedSuccess((Source) this.target, (FenronorManager) this.argument, (Unit) obj);
                return;
            default:
                CharityInteractor.onCharityModelReceived((CharityInteractor) this.target, (BaseObserver) this.argument, (CharityModel) obj);
                return;
        }
    }

    /**
     * Forwards the measured width and height. Selectors 4, 25 and 28 pick the charity details,
     * online partner details and main screen handlers. Any other value treats target as a
     * MapFragment and argument as a PartnerAddressViewModel.
     */
    @Override
    public final void onGotViewSize(int width, int height) {
        switch (this.selector) {
            case 4:
                CharityDetailsActivity.handleInfoLayout((CharityDetailsActivity) this.target, (String) this.argument, width, height);
                return;
            case 25:
                FishkaOnlineDetailsActivity.updateShowMoreButton((FishkaOnlineDetailsActivity) this.target, (OnlinePartnerViewModel) this.argument, width, height);
                return;
            case 28:
                MainFragment.applyViewSize((MainFragment) this.target, (View) this.argument, width, height);
                return;
            default:
                MapFragment.showAddressOnMap((MapFragment) this.target, (PartnerAddressViewModel) this.argument, width, height);
                return;
        }
    }

    /**
     * Ignores the selector. Target must be the FileLogActivity and argument a FileLogAdapter,
     * forwarded with the adapter, clicked view and position from the event.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FileLogActivity.handleItemChildClickBridge((FileLogActivity) this.target, (FileLogActivity.FileLogAdapter) this.argument, adapter, view, position);
    }

    /**
     * Ignores the selector and forwards the snapshot map together with the captured Function1.
     */
    @Override
    public final void onReportSnapshot(Map map) {
        FenronorCallbacks.handleReportSnapshot((FenronorCallbacks) this.target, (Function1) this.argument, map);
    }

    /**
     * Argument is a NestedScrollView captured at construction, passed next to the one that reports
     * the scroll, followed by the new and old offsets. Selectors 0, 8, 9 and 10 each pick a
     * specific dialog, and every other value treats target as a ConfirmTransferPointsDialog.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.selector) {
            case 0:
                AddPromocodeDialog.onNestedScrollChange((AddPromocodeDialog) this.target, (NestedScrollView) this.argument, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 8:
                ConfirmGoodsSendingDialog.hideKeyboardIfShrunk((ConfirmGoodsSendingDialog) this.target, (NestedScrollView) this.argument, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 9:
                ConfirmPaymentDialog.hideKeyboardOnScroll((ConfirmPaymentDialog) this.target, (NestedScrollView) this.argument, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 10:
                ConfirmTransferFuelDialog.onKeyboardHiddenScroll((ConfirmTransferFuelDialog) this.target, (NestedScrollView) this.argument, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                ConfirmTransferPointsDialog.onParentScrollChanged((ConfirmTransferPointsDialog) this.target, (NestedScrollView) this.argument, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }

    /**
     * Predicate that returns the repository method's boolean for each tested
     * InfoMessageStatusEntity, with the captured repository and model passed alongside. The
     * selector is not read.
     */
    @Override
    public final boolean test(Object obj) {
        return InfoMessageStatusRepositoryImpl.isInfoMessagePresentUnchecked((InfoMessageStatusRepositoryImpl) this.target, (InfoMessageStatusModel) this.argument, (InfoMessageStatusEntity) obj);
    }
}
