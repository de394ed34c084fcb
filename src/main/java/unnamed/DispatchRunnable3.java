/*
 * Binds a target and two arguments to one of twenty-one static calls so that the call can be run
 * later by anything that accepts a Runnable. run only selects by selector and casts. The targets
 * include media event dispatchers, work scheduling and cancellation, map camera animation, a
 * wrapper's listener and attribute methods, deep-link navigation, handlers taking a Context and an
 * Intent, and location settings results. Nothing is returned, and an exception from the called
 * method propagates to whatever runs the Runnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.fenronor.jedai.common.EventConfig;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.common.LinkGeneratorCallback;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.internal.LocationSettingsResult;
import com.fenronor.jedai.core.internal.LocationSettingsStates;
import com.fenronor.jedai.core.internal.isNetworkLocationPresent;
import com.fenronor.jedai.extension.sim_detection.b_2$a;
import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1bSDK;
import com.appsflyer.internal.AFj1lSDK;
import com.appsflyer.internal.AFj1vSDK;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.HuaweiMap;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;

import java.util.List;
import java.util.Map;

public final class DispatchRunnable3 implements Runnable {
    // Which of the wrapped calls this instance performs.
    public final int selector;
    /**
     * target is usually the object that owns the call, such as an event dispatcher, fragment,
     * wrapper or Processor. Depending on selector, it can instead be a WorkDatabase or a
     * preferences manager passed as the first argument.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable3(Object target, Object arg1, Object arg2, int selector) {
        this.selector = selector;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // The casts are unchecked until this point. A selector paired with arguments of other
        // types throws ClassCastException when run, not when constructed.
        switch (selector) {
            case 0:
                // Selectors 0 and 13 share the argument shape Format plus DecoderReuseEvaluation
                // but go to the audio and video dispatchers respectively.
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
                return;
            case 1:
                // Here target is the WorkDatabase and the WorkManagerImpl comes last, while the
                // String sits between them.
                CancelWorkRunnable.a((WorkDatabase) target, (String) arg1, (WorkManagerImpl) arg2);
                return;
            case 2:
                ChooseAZKMapFragment.runAnimateCamera((ChooseAZKMapFragment) target, (HuaweiMap.CancelableCallback) arg1, (CameraUpdate) arg2);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg1, (Exception) arg2);
                return;
            case 4:
                // Selectors 4 to 10 all target the same thread-safe wrapper, with a String, a
                // listener or a List as arg1. The second argument's type (Integer, EventConfig,
                // Boolean, Map, Double, String or callback) tells them apart.
                JedAIApiWrapperThreadSafe.e1((JedAIApiWrapperThreadSafe) target, (String) arg1, (Integer) arg2);
                return;
            case 5:
                JedAIApiWrapperThreadSafe.w((JedAIApiWrapperThreadSafe) target, (JedAIEventListener) arg1, (EventConfig) arg2);
                return;
            case 6:
                JedAIApiWrapperThreadSafe.e0((JedAIApiWrapperThreadSafe) target, (List) arg1, (Boolean) arg2);
                return;
            case 7:
                JedAIApiWrapperThreadSafe.Z((JedAIApiWrapperThreadSafe) target, (String) arg1, (Map) arg2);
                return;
            case 8:
                JedAIApiWrapperThreadSafe.C1((JedAIApiWrapperThreadSafe) target, (String) arg1, (Double) arg2);
                return;
            case 9:
                JedAIApiWrapperThreadSafe.K0((JedAIApiWrapperThreadSafe) target, (String) arg1, (String) arg2);
                return;
            case 10:
                JedAIApiWrapperThreadSafe.f2((JedAIApiWrapperThreadSafe) target, (String) arg1, (LinkGeneratorCallback) arg2);
                return;
            case 11:
                Processor.c((Processor) target, (ListenableFuture) arg1, (WorkerWrapper) arg2);
                return;
            case 12:
                // The preferences manager is passed as target, and the Context and link String are
                // the two arguments.
                RedirectUtil.navigateByDeepLink((SharedPrefsDataManager) target, (Context) arg1, (String) arg2);
                return;
            case 13:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) arg1, (DecoderReuseEvaluation) arg2);
                return;
            case 14:
                WorkLauncherImpl.a((WorkLauncherImpl) target, (StartStopToken) arg1, (WorkerParameters.RuntimeExtras) arg2);
                return;
            case 15:
                b_2$a.a((b_2$a) target, (Context) arg1, (Intent) arg2);
                return;
            case 16:
                AFb1tSDK.a((AFb1tSDK) target, (Context) arg1, (Intent) arg2);
                return;
            case 17:
                AFd1bSDK.c((AFd1bSDK) target, (Throwable) arg1, (String) arg2);
                return;
            case 18:
                // arg2 is itself a Runnable that is handed on to the call, not run here.
                AFj1lSDK.d((AFj1lSDK) target, (AFj1vSDK) arg1, (Runnable) arg2);
                return;
            case 19:
                // Selector 19 and the default both target the same location object but take the
                // states and the result in opposite order, with different second types.
                isNetworkLocationPresent.a((isNetworkLocationPresent) target, (LocationSettingsStates) arg1, (LocationSettingsResult) arg2);
                return;
            default:
                // Every selector other than 0 to 19 lands here.
                isNetworkLocationPresent.c((isNetworkLocationPresent) target, (LocationSettingsResult) arg1, (LocationSettingsStates.getVersion) arg2);
                return;
        }
    }
}
