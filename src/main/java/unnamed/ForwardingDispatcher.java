/*
 * One object implementing six callback interfaces. Each callback forwards the stored target and
 * two arguments, cast to the called method's types, plus the callback's own parameters, to a
 * static method. Only attachCompleter and onGotViewSize read kind, while onCancel, create, execute
 * and onSdkInitialized always make the same call. An instance must therefore be built with objects
 * matching the interface it is registered under, or a ClassCastException appears when that
 * callback fires.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.airbnb.lottie.LottieAnimationView;
import com.fenronor.jedai.fenronor_api.model.FenronorConfig;
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl;
import com.fenronor.jedai.core.api.SdkInitializationListener;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.pager.OnboardingAdapter;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class ForwardingDispatcher implements DefaultTrackSelector.TrackInfo.Factory, CancellationSignal.OnCancelListener, SdkInitializationListener, CallbackToFutureAdapter.Resolver, ViewSizeUtil.IViewSize, Realm.Transaction {
    // Picks the call target for the interfaces that are shared by several uses.
    public final int kind;
    /**
     * Its type depends on the callback used, for example Runnable for onCancel, CoroutineContext
     * or Executor for attachCompleter, Realm for execute and JedaiSdkStarterImpl for
     * onSdkInitialized.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ForwardingDispatcher(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onCancel() {
        // Kind is ignored here. The target is the first Runnable, firstArg the Transition and
        // secondArg the second Runnable.
        FragmentTransitionSupport.a((Runnable) target, (Transition) firstArg, (Runnable) secondArg);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 3 takes the coroutine form, for example (context, start, block, completer)
        // going to ListenableFutureKt.b. Every other kind, including 5, takes the executor form
        // with a String and a Function0.
        switch (kind) {
            case 3:
                return ListenableFutureKt.b((CoroutineContext) target, (CoroutineStart) firstArg, (Function2) secondArg, completer);
            default:
                // The completer from CallbackToFutureAdapter is passed through, and the helper's
                // return value is handed back to the adapter as this resolver's result.
                return ListenableFutureKt.d((Executor) target, (String) firstArg, (Function0) secondArg, completer);
        }
    }

    @Override
    public List create(int index, TrackGroup group, int[] indices) {
        // The stored Parameters and both Strings are combined with the track group data from the
        // factory call, and the returned list is given back unchanged.
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) target, (String) firstArg, (String) secondArg, index, group, indices);
    }

    @Override
    public void execute(Realm realm) {
        // Two Realm values reach the helper: the one stored in target and the one the transaction
        // supplies.
        PromoCodesDbDataSource.deleteAndInsertByType((Realm) target, (PromoCodeType) firstArg, (List) secondArg, realm);
    }

    @Override
    public void onGotViewSize(int width, int height) {
        // Kind 5 uses the map screen's offset helper. Any other kind resizes the onboarding
        // animation view. The measured width and height are passed on in both cases.
        switch (kind) {
            case 5:
                MapFragment.applyStatusBarOffsets((MapFragment) target, (LinearLayout) firstArg, (FrameLayout) secondArg, width, height);
                return;
            default:
                OnboardingAdapter.resizeAnimationView((TextView) target, (TextView) firstArg, (LottieAnimationView) secondArg, width, height);
                return;
        }
    }

    @Override
    public void onSdkInitialized() {
        // Called once the SDK reports initialization; hands the starter its stored config and URL
        // factory.
        JedaiSdkStarterImpl.b((JedaiSdkStarterImpl) target, (FenronorConfig) firstArg, (JedAIUrlFactory) secondArg);
    }
}
