/*
 * Turns one held object and a type code into a Runnable, so that a single class can supply thirty
 * different deferred calls. run() uses the code to pick a branch; that branch casts the target to
 * the class it expects and makes one call, usually to a static method that takes the target. The
 * cases span Lottie loading, media3 playback views, Compose ripple and text input, process
 * lifecycle, WorkManager futures, logging and several app screens. The target's runtime type must
 * match the code, otherwise the cast throws when the runnable fires rather than when it is built.
 */
package unnamed;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.work.ListenableFutureKt;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl;
import com.fenronor.jedai.core.internal.by;
import com.fenronor.jedai.debugging.jema_debug.ui.logs.LogsView;
import com.fenronor.jedai.ui.model.NotificationPayload;
import com.appsflyer.AFLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorPresenter;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsPresenter;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentActivity;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellActivity;
import com.altevik.android.presentation.ui.widget.fuel_invoice.PendingInvoiceLockPaymentView;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class ReleaseRunnable implements Runnable {
    // Selects which call run() performs.
    public final int type;
    /**
     * Untyped so that one field serves every case. Depending on type, it may be a view, presenter,
     * activity, fragment, job, input stream or function.
     */
    public final Object target;

    public ReleaseRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                JedaiSdkStarterImpl.a((JedaiSdkStarterImpl) this.target);
                return;
            case 1:
                // Here the target is a coroutine Job, not a view or presenter.
                ListenableFutureKt.e((Job) this.target);
                return;
            case 2:
                // The logout listener passes itself to its own static rearm step.
                LogoutListener.rearmLogout((LogoutListener) this.target);
                return;
            case 3:
                LogsView.a((LogsView) this.target);
                return;
            case 4:
                // The target is an InputStream, passed straight to the Lottie composition factory.
                LottieCompositionFactory.f((InputStream) this.target);
                return;
            case 5:
                LottieDrawable.m((LottieDrawable) this.target);
                return;
            case 6:
                LottieTask.a((LottieTask) this.target);
                return;
            case 7:
                // The map view is created as a deferred step, with only the fragment as input.
                MapFragment.createMapView((MapFragment) this.target);
                return;
            case 8:
                MyGoodsCouponsPresenter.logCouponsSuccess((MyGoodsCouponsPresenter) this.target);
                return;
            case 9:
                ((NavigationActivity) this.target).onBackPressed();
                return;
            case 10:
                NumberOfLitersActivity.requestLitersFocus((NumberOfLitersActivity) this.target);
                return;
            case 11:
                // Codes 11 and 18 both scroll a payment screen to the bottom, each on its own
                // activity class.
                OrderLifecellActivity.scrollToBottom((OrderLifecellActivity) this.target);
                return;
            case 12:
                PartnerDetailingActivity.invokeScrollToTop((PartnerDetailingActivity) this.target);
                return;
            case 13:
                PendingInvoiceLockPaymentView.runExpiryCallback((PendingInvoiceLockPaymentView) this.target);
                return;
            case 14:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
            case 15:
                PlayerControlView.b((PlayerControlView) this.target);
                return;
            case 16:
                ((PlayerView) this.target).invalidate();
                return;
            case 17:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 18:
                ProductsPaymentActivity.scrollToBottom((ProductsPaymentActivity) this.target);
                return;
            case 19:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 20:
                ServerDriverErrorPresenter.invokeErrorSent((ServerDriverErrorPresenter) this.target);
                return;
            case 21:
                SoftKeyboardStateHelper.showPopup((SoftKeyboardStateHelper) this.target);
                return;
            case 22:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 23:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 24:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 25:
                by.a((by) this.target);
                return;
            case 26:
                // The target is a notification payload, handed to a static helper in the
                // notifications package.
                com.fenronor.jedai.ui.notifications.c_2.b((NotificationPayload) this.target);
                return;
            case 27:
                com.fenronor.jedai.core.internal.ce.b((com.fenronor.jedai.core.internal.ce) this.target);
                return;
            case 28:
                // Here the target is a Kotlin function, passed to the logger helper.
                AFLogger.a((Function1) this.target);
                return;
            // Every code outside 0 to 28 reaches this last call, so an out-of-range code is not
            // rejected here.
            default:
                com.fenronor.jedai.core.internal.dc.a((com.fenronor.jedai.core.internal.dc) this.target);
                return;
        }
    }
}
