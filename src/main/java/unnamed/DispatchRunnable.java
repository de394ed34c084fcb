/*
 * Packs two arguments and an id into a Runnable, so that a two-argument static call can be handed
 * to anything that runs Runnables later. The fields are final, so the pair is fixed at
 * construction and every run() repeats the same call with the same objects. run() casts first and
 * second to the types the chosen handler needs and calls it; the position of each argument is set
 * per case, not by the constructor. Ids 0 to 28 have their own branch, and any other id, negative
 * or above 28, falls to the Context variant in default.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler;
import com.fenronor.jedai.common.playback.PlaybackStateListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.reporter.IReportFactory;
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory;
import com.google.common.base.Function;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.maps.CameraUpdate;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.service.push.FishkaPushManager;
import com.altevik.android.presentation.service.push.FishkaPushManager$getToken$1;
import com.altevik.android.presentation.toolbox.helper.CaptureBarcodeHelper;
import com.altevik.android.presentation.toolbox.helper.CaptureBarcodeHelper$callback$1;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendPresenter;
import com.altevik.android.presentation.ui.module.goods.check.GoodsCheckToFrendPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;
import com.altevik.android.presentation.ui.widget.GuideView;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import io.privonor.executor.AsyncCall;
import io.privonor.protection.PrivonorProtectionLibrary;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Runnable that calls one of several two-argument actions, chosen by {@code id}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(); it is passed last to the constructor.
     */
    public final int id;

    public final Object first;

    public final Object second;

    /**
     * Nothing is checked here, so a mismatched pair only fails, with a ClassCastException, when
     * run() casts it.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // A wrong id still runs whichever handler owns that number, using that case's casts.
        switch (this.id) {
            case 0:
                // Argument order is swapped here: second is passed first, so first must hold the
                // ActivityHandler and second the third-party sharing object.
                ActivityHandler.U((AdjustThirdPartySharing) this.second, (ActivityHandler) this.first);
                return;
            case 1:
                // Same handler class as case 0, but with first as the handler and second as its
                // config.
                ActivityHandler.g((ActivityHandler) this.first, (AdjustConfig) this.second);
                return;
            case 2:
                AddPromocodeDialog.scrollToBottom((NestedScrollView) this.first, (FrameLayout) this.second);
                return;
            case 3:
                PrivonorProtectionLibrary.d((String) this.first, (String) this.second);
                return;
            case 4:
                // Here first is the AtomicBoolean and second the call object, unlike the cases
                // where first is the owning object.
                AsyncCall.a((AtomicBoolean) this.first, (AsyncCall) this.second);
                return;
            case 5:
                AudioManagerCompat.a((Context) this.first, (ConditionVariable) this.second);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 7:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.first, (Function) this.second);
                return;
            case 8:
                // Cases 8 and 9 share the presenter as first; 8 takes a List, 9 a single
                // InfoMessageModel.
                BaseInfoPopupPresenterImpl.pickFirstUnseen((BaseInfoPopupPresenterImpl) this.first, (List) this.second);
                return;
            case 9:
                BaseInfoPopupPresenterImpl.saveAndShow((BaseInfoPopupPresenterImpl) this.first, (InfoMessageModel) this.second);
                return;
            case 10:
                BiometricFragment.c((BiometricFragment) this.first, (BiometricPrompt.AuthenticationResult) this.second);
                return;
            case 11:
                CaptureBarcodeHelper$callback$1.notifyBarcodeRecognized((CaptureBarcodeHelper.BarcodeScanCallback) this.first, (BarcodeResult) this.second);
                return;
            case 12:
                CheckFuelToFriendPresenter.saveCheckImage((CheckFuelToFriendPresenter) this.first, (ConfirmFuelTransferLayout) this.second);
                return;
            case 13:
                ChooseAZKMapFragment.runMoveCamera((ChooseAZKMapFragment) this.first, (CameraUpdate) this.second);
                return;
            case 14:
                // The List comes first and the tracker second.
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 15:
                DefaultAudioSink.a((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 16:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) this.first, (SpecialEffectsController.Operation) this.second);
                return;
            case 17:
                // Ids 17 and 18 take the same callback type as first; 17 carries a String to
                // notifySuccess, 18 an ApiException to notifyError.
                FishkaPushManager$getToken$1.notifySuccess((FishkaPushManager.TokenCallback) this.first, (String) this.second);
                return;
            case 18:
                FishkaPushManager$getToken$1.notifyError((FishkaPushManager.TokenCallback) this.first, (ApiException) this.second);
                return;
            case 19:
                // Takes a String first and the Violation second.
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            case 20:
                // Shares the ConfirmFuelTransferLayout second argument with case 12 but routes to
                // a different presenter.
                GoodsCheckToFrendPresenter.saveCheckDelayed((GoodsCheckToFrendPresenter) this.first, (ConfirmFuelTransferLayout) this.second);
                return;
            case 21:
                GuideView.addToParent((GuideView) this.first, (ViewGroup) this.second);
                return;
            case 22:
                // The continuation comes first and the HandlerContext second, opposite to the
                // class whose method is called.
                HandlerContext.a((CancellableContinuation) this.first, (HandlerContext) this.second);
                return;
            case 23:
                // first is the View.OnLayoutChangeListener and second the TextView; both go to the
                // dialog's static notifier.
                InfoMessageDialog.notifyLayoutChange((View.OnLayoutChangeListener) this.first, (TextView) this.second);
                return;
            case 24:
                InputWidget.restoreSelection((InputWidget) this.first, (InputWidget.SavedState) this.second);
                return;
            case 25:
                // Cases 25 to 28 and default all call the thread-safe wrapper with itself first;
                // only the second argument's type differs between them.
                JedAIApiWrapperThreadSafe.p0((JedAIApiWrapperThreadSafe) this.first, (IScheduledReportsInventory) this.second);
                return;
            case 26:
                JedAIApiWrapperThreadSafe.M1((JedAIApiWrapperThreadSafe) this.first, (IReportFactory) this.second);
                return;
            case 27:
                JedAIApiWrapperThreadSafe.v1((JedAIApiWrapperThreadSafe) this.first, (PlaybackStateListener) this.second);
                return;
            case 28:
                JedAIApiWrapperThreadSafe.Q0((JedAIApiWrapperThreadSafe) this.first, (MicrosegmentsSnapshotReportHandler) this.second);
                return;
            default:
                // Reached for every id outside 0 to 28; second must be a Context.
                JedAIApiWrapperThreadSafe.i1((JedAIApiWrapperThreadSafe) this.first, (Context) this.second);
                return;
        }
    }
}
