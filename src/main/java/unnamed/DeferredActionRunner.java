/*
 * Runnable that carries a target, one argument and a kind, and when run calls the one static
 * method chosen by kind. It casts the target and argument to the types that method takes. It
 * serves many unrelated places: the thread-safe SDK wrapper, logger items, media metrics and video
 * events, Room invalidation, network type changes and several payment and dialog screens. The
 * casts bind each kind to fixed types, so a runner built with mismatched objects is accepted at
 * construction and throws ClassCastException only when run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.internal.addSdkStateChangeListener;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginViewModel;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;
import com.altevik.android.presentation.ui.widget.fuel_invoice.ActiveInvoiceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.NegativeBalanceLockPaymentView;
import com.altevik.android.presentation.ui.widget.fuel_invoice.PendingInvoiceLockPaymentView;

import io.privonor.logger.JoeLogger;

import java.util.Set;

public final class DeferredActionRunner implements Runnable {
    // Selects which deferred call is made with the stored target and argument.
    public final int kind;
    /**
     * Its type depends on kind, for example JedAIApiWrapperThreadSafe for kinds 0 to 5 and
     * Runnable for kind 24.
     */
    public final Object target;
    /**
     * Cast per kind. Casting null succeeds, so a null argument reaches the called method instead
     * of failing here.
     */
    public final Object arg;

    /**
     * Kind is not range-checked, so a value outside 0 to 28 silently takes the default branch.
     */
    public DeferredActionRunner(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kinds 0 to 5 share a JedAIApiWrapperThreadSafe target and differ only in the
                // argument type: Location, JedAIEventListener, ControlAccess, Set,
                // ApplicationEvent, TimerListener.
                JedAIApiWrapperThreadSafe.T((JedAIApiWrapperThreadSafe) target, (Location) arg);
                return;
            case 1:
                JedAIApiWrapperThreadSafe.u0((JedAIApiWrapperThreadSafe) target, (JedAIEventListener) arg);
                return;
            case 2:
                JedAIApiWrapperThreadSafe.w1((JedAIApiWrapperThreadSafe) target, (ControlAccess) arg);
                return;
            case 3:
                // The Set is cast as a raw type, so its element type is not checked at this point.
                JedAIApiWrapperThreadSafe.j2((JedAIApiWrapperThreadSafe) target, (Set) arg);
                return;
            case 4:
                JedAIApiWrapperThreadSafe.q1((JedAIApiWrapperThreadSafe) target, (ApplicationEvent) arg);
                return;
            case 5:
                JedAIApiWrapperThreadSafe.h2((JedAIApiWrapperThreadSafe) target, (TimerListener) arg);
                return;
            case 6:
                // Here the log item is the target and the logger is the argument.
                JoeLogger.a((JoeLogger.LogItem) target, (JoeLogger) arg);
                return;
            case 7:
                // Kinds 7 to 11 each hand one android.media.metrics event type to the same
                // listener, with a separate static method per type.
                MediaMetricsListener.d((MediaMetricsListener) target, (TrackChangeEvent) arg);
                return;
            case 8:
                MediaMetricsListener.c((MediaMetricsListener) target, (NetworkEvent) arg);
                return;
            case 9:
                MediaMetricsListener.a((MediaMetricsListener) target, (PlaybackErrorEvent) arg);
                return;
            case 10:
                MediaMetricsListener.b((MediaMetricsListener) target, (PlaybackMetrics) arg);
                return;
            case 11:
                MediaMetricsListener.e((MediaMetricsListener) target, (PlaybackStateEvent) arg);
                return;
            case 12:
                // The Consumer is the target and the listener is the argument, in that order for
                // the dispatcher helper.
                MediaSourceEventListener.EventDispatcher.a((Consumer) target, (MediaSourceEventListener) arg);
                return;
            case 13:
                // The String array is handed on as the same array object.
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) arg);
                return;
            case 14:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (Context) arg);
                return;
            case 15:
                NewLoginViewModel.onNewLoginResult((NewLoginViewModel) target, (String) arg);
                return;
            case 16:
                // Kinds 16 to 18 pass the payments fragment one of three lock view types: pending
                // invoice, negative balance or active invoice.
                PaymentsFragment.updatePendingInvoiceLockView((PaymentsFragment) target, (PendingInvoiceLockPaymentView) arg);
                return;
            case 17:
                PaymentsFragment.updateNegativeBalanceLockView((PaymentsFragment) target, (NegativeBalanceLockPaymentView) arg);
                return;
            case 18:
                PaymentsFragment.updateActiveInvoiceLockView((PaymentsFragment) target, (ActiveInvoiceLockPaymentView) arg);
                return;
            case 19:
                PlayerView.a((PlayerView) target, (Bitmap) arg);
                return;
            case 20:
                RateFishkaDialog.scrollToContainerBottom((RateFishkaDialog) target, (NestedScrollView) arg);
                return;
            case 21:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) arg);
                return;
            case 22:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) arg);
                return;
            case 23:
                TimeLimiter.a((TimeLimiter) target, (StartStopToken) arg);
                return;
            case 24:
                // The Runnable is the target and the executor is the argument.
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) arg);
                return;
            case 25:
                // Kinds 25 to 27 use the same video event dispatcher with a VideoSize, an
                // Exception or a String respectively.
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) arg);
                return;
            case 26:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) arg);
                return;
            case 27:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (String) arg);
                return;
            case 28:
                // Kinds 15, 27 and 28 all cast the argument to String but go to three different
                // helpers.
                addSdkStateChangeListener.a((addSdkStateChangeListener) target, (String) arg);
                return;
            default:
                // Every kind not matched above, such as 29 or any negative value, lands here with
                // the argument cast to Intent.
                com.fenronor.jedai.core.internal.an.b((com.fenronor.jedai.core.internal.v) target, (Intent) arg);
                return;
        }
    }
}
