/*
 * Serves as one shared callback object for many unrelated interfaces from Realm, Media3, Tink,
 * Compose color spaces, Material shapes and AndroidX insets. An int selector fixed at construction
 * picks the target inside the methods that have several targets. Each method forwards its
 * arguments to one static helper and returns that helper's result unchanged. shouldCompact,
 * release, constructPrimitive and the FlagSet invoke ignore the selector. The creator must pair a
 * selector with the interface it hands the instance to, because an unmatched value drops into that
 * method's default branch and its cast.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.fenronor.jedai.extension.DeepMs;
import com.google.android.material.shape.CornerSize;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.altevik.android.data.fenronor.FenronorListenerKt;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.okko_driver.ui.base.BaseActivity;
import com.altevik.android.presentation.analytics.AuthAnalytics;
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt;

import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;
import io.realm.CompactOnLaunchCallback;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

import kotlin.Unit;

public final class CallbackAdapter3 implements OnApplyWindowInsetsListener, CornerSize,
        PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, OnError, OnSuccess,
        DoubleFunction, CompactOnLaunchCallback, DebugViewProvider, com.fenronor.jedai.extension.r,
        ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        DrmSessionManager.DrmSessionReference {
    /**
     * Its meaning depends on which method is called: 8 picks a success path in accept(Object), but
     * it has no case in onApplyWindowInsets, where it falls to the default.
     */
    public final int selector;

    public CallbackAdapter3(int i) {
        this.selector = i;
    }

    /**
     * Realm calls this on open with the total file size and the bytes in use; returning true makes
     * Realm compact the file first. The decision is left to DbSourceManager.isDiskSpaceLow.
     */
    @Override // io.realm.CompactOnLaunchCallback
    public final boolean shouldCompact(long j, long j2) {
        return DbSourceManager.isDiskSpaceLow(j, j2);
    }

    /**
     * Ignores the selector and holds no per-instance state, so every instance releases through the
     * same static call.
     */
    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        DrmSessionManager.DrmSessionReference.a();
    }

    @Override
    public final void accept(Object obj) {
        // The argument type must match the selector: 8 expects a String, 10 a kotlin Unit, and 24,
        // 25 and every other value an EventDispatcher. For example, selector 26 falls to the
        // default and reports keys restored.
        switch (this.selector) {
            case 8:
                FenronorListenerKt.onFenronorSuccess((String) obj);
                return;
            case 10:
                AuthAnalytics.onTrackSuccess((Unit) obj);
                return;
            case 24:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 25:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() {
        // Selector 27 takes b and any other value takes c; Media3's extension loader receives the
        // returned Constructor.
        switch (this.selector) {
            case 27:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    /**
     * Builds a chunked AES-CMAC from the key, so Tink must route only AesCmacKey instances here;
     * any other key type throws ClassCastException, not GeneralSecurityException.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key obj) throws GeneralSecurityException {
        return new ChunkedAesCmacImpl((AesCmacKey) obj);
    }

    /**
     * Forwards both arguments unchanged and ignores the selector.
     */
    @Override // com.fenronor.jedai.extension.r
    public final void a(String str, boolean z) {
        DeepMs.a(str, z);
    }

    @Override // com.fenronor.jedai.fenronor_api.callbacks.OnError
    public final void accept(Error error) {
        // Selector 7 reports to the Fenronor listener. Any other value reports to AuthAnalytics.
        switch (this.selector) {
            case 7:
                FenronorListenerKt.onFenronorError(error);
                return;
            default:
                AuthAnalytics.onTrackError(error);
                return;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // The mapping is not in letter order (14 to b, 15 to e, 16 to c, 17 to f, 18 to d, all
        // else to a), so keep each pair intact when editing.
        switch (this.selector) {
            case 14:
                return ColorSpaces.b(d);
            case 15:
                return ColorSpaces.e(d);
            case 16:
                return ColorSpaces.c(d);
            case 17:
                return ColorSpaces.f(d);
            case 18:
                return ColorSpaces.d(d);
            default:
                return ColorSpaces.a(d);
        }
    }

    /**
     * Media3's ListenerSet calls this after it finishes a batch of events for one listener and
     * passes the flags of the events raised; the listener must be an AnalyticsListener for the
     * cast to hold.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.j0((AnalyticsListener) obj, flagSet);
    }

    /**
     * Material passes the shape's bounds and uses the returned float as the corner size in pixels.
     */
    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF rectF) {
        // Selector 1 uses PrivonorBottomSheet.a and every other value uses b.
        switch (this.selector) {
            case 1:
                return PrivonorBottomSheet.a(rectF);
            default:
                return PrivonorBottomSheet.b(rectF);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The default branch names BaseActivity by its full package because a different
        // BaseActivity is imported; selector 13, for instance, lands there, while 12 uses the
        // imported one.
        switch (this.selector) {
            case 0:
                return PrivonorActivity.a(view, windowInsetsCompat);
            case 11:
                return BaseActKt.applyWindowInsetsPadding(view, windowInsetsCompat);
            case 12:
                return BaseActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return com.altevik.android.presentation.ui.module.base.activity.BaseActivity.applySystemBarInsets(view, windowInsetsCompat);
        }
    }
}
