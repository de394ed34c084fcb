/*
 * Packs thirty deferred actions into one Runnable type. The id selects the action, and the stored
 * target, kept as Object, is cast to whatever that action expects when run is called. Most
 * branches pass the target to a static method of a framework, library or app class. The same
 * object can therefore be posted to a handler, executor or view queue without a separate class for
 * each action. Nothing is returned, and a target whose type does not match its id fails only at
 * run time, with ClassCastException, on the thread that runs it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.app.ActivityCompat;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.ui.DefaultTimeBar;
import androidx.room.InvalidationTracker;

import com.fenronor.jedai.extension.AndroidIntents;
import com.fenronor.jedai.jema.JedAIJema;
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process.FillingInProcessPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.input.ChangePointsInputWidget;

import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.internal.PrivonorActivity;

public final class ViewDispatchRunnable implements Runnable {
    public final int id;
    /**
     * The target's type is fixed by the id, not by the field: id 10 needs a BasePresenterImpl and
     * id 19 a CustomScrollView. The constructor accepts any object, and a null target passes every
     * cast and reaches the chosen method as null.
     */
    public final Object target;

    public ViewDispatchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 28 each have a case; every other id, such as 29 or -1, runs the default branch
        // with its JemaUserInteractionEvent cast.
        switch (this.id) {
            case 0:
                // Cases 0, 1, 2, 6 and the default take a non-view target: an Activity, an
                // PrivonorActivity, an Exception, an Intent, or an event passed as data.
                ActivityCompat.a((Activity) this.target);
                break;
            // Unlike every other branch, this one calls an instance method on the target instead
            // of a static method that takes it, so a null target throws NullPointerException here.
            case 1:
                ((PrivonorActivity) this.target).d();
                break;
            case 2:
                PrivonorProtectionLibrary.e((Exception) this.target);
                break;
            // Ids 3 to 5 take Compose UI platform objects: the compose view itself, its
            // accessibility delegate and its content-capture manager, each cast from the stored
            // target.
            case 3:
                AndroidComposeView.b((AndroidComposeView) this.target);
                break;
            case 4:
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                break;
            case 5:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                break;
            case 6:
                AndroidIntents.a((Intent) this.target);
                break;
            // Ids 7 and 8 both call a hideInternetBannerIfVisible helper, but on two different
            // classes, so the id must match the target's class.
            case 7:
                BaseActKt.hideInternetBannerIfVisible((BaseActKt) this.target);
                break;
            case 8:
                BaseActivity.hideInternetBannerIfVisible((BaseActivity) this.target);
                break;
            case 9:
                BaseNavigationFragment.runPendingAction((BaseNavigationFragment) this.target);
                break;
            case 10:
                BasePresenterImpl.forceLogout((BasePresenterImpl) this.target);
                break;
            case 11:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                break;
            case 12:
                ChangePointsInputWidget.showKeyboardNow((ChangePointsInputWidget) this.target);
                break;
            case 13:
                ChangePointsProcessActivity.focusInputOnResume((ChangePointsProcessActivity) this.target);
                break;
            case 14:
                ChooseAZKMapFragment.runConfigureUI((ChooseAZKMapFragment) this.target);
                break;
            case 15:
                ComponentActivity.c((ComponentActivity) this.target);
                break;
            case 16:
                ComponentDialog.a((ComponentDialog) this.target);
                break;
            case 17:
                CreateCardActivity.showCardNumberKeyboard((CreateCardActivity) this.target);
                break;
            case 18:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI((CredentialProviderCreatePublicKeyCredentialController) this.target);
                break;
            case 19:
                CustomScrollView.runScrollToBottom((CustomScrollView) this.target);
                break;
            case 20:
                DefaultAnalyticsCollector.N((DefaultAnalyticsCollector) this.target);
                break;
            case 21:
                DefaultAudioSink.b((DefaultAudioSink) this.target);
                break;
            case 22:
                DefaultTimeBar.b((DefaultTimeBar) this.target);
                break;
            case 23:
                FillingInProcessPresenter.invokeShowInvoiceExpireDialog((FillingInProcessPresenter) this.target);
                break;
            case 24:
                // Cases 24 to 26 pass AndroidX fragment and activity objects to static methods. As
                // in every branch, any value the called method returns is discarded, because run
                // is void.
                Fragment.a((Fragment) this.target);
                break;
            case 25:
                FragmentManager.c((FragmentManager) this.target);
                break;
            case 26:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                break;
            case 27:
                GoodsPaymentActivity.handleBottomSheetExpand((GoodsPaymentActivity) this.target);
                break;
            case 28:
                InvalidationTracker.a((InvalidationTracker) this.target);
                break;
            default:
                JedAIJema.a((JemaUserInteractionEvent) this.target);
                break;
        }
    }
}
