/*
 * Static one-call wrappers around Android overloads that take a target Class or are otherwise
 * newer APIs. They cover typed Bundle and Intent lookups under fixed keys, boring-text measurement
 * and layout creation, back-callback casting and registration, and an editor bounds builder. No
 * method keeps state; each returns the platform result as is.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow;
import com.altevik.android.presentation.view_model.NotificationViewModel;

import java.io.Serializable;

public abstract class BundleArgs {
    /**
     * The typed lookup returns null when nothing is stored under the key, so callers must handle a
     * null coupon.
     */
    public static Object getCoupon(Bundle bundle) { return bundle.getParcelable("coupon", FuelCouponUiModel.class); }
    /**
     * This reads the same class as getCoupon but under a different key, so the caller must pick
     * the key that the sender wrote.
     */
    public static Object getCouponDetails(Bundle bundle) { return bundle.getParcelable("KEY_COUPON_DETAILS", FuelCouponUiModel.class); }
    public static Object getCard(Bundle bundle) { return bundle.getParcelable("CARD", CardUiModel.class); }
    public static Object getProviderData(Bundle bundle) { return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class); }
    /**
     * Passing null for the metrics makes the platform allocate a new Metrics, and true turns on
     * fallback line spacing. The result is null when the text cannot be drawn as a single boring
     * line.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence cs, TextPaint tp, TextDirectionHeuristic dir) { return BoringLayout.isBoring(cs, tp, dir, true, null); }
    /**
     * Arguments go to the constructor in order up to pad, then ellipsize and ellipsizedWidth.
     * includefontpad is moved to the constructor's final slot.
     */
    public static BoringLayout createBoringLayout(CharSequence cs, TextPaint tp, int w, Layout.Alignment align, float spacing, float mult, BoringLayout.Metrics metrics, boolean pad, boolean includefontpad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) { return new BoringLayout(cs, tp, w, align, spacing, mult, metrics, pad, ellipsize, ellipsizedWidth, includefontpad); }
    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() { return new EditorBoundsInfo.Builder(); }
    /**
     * This is an unchecked cast and throws ClassCastException for any object that is not an
     * OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) { return (OnBackInvokedCallback) callback; }
    /**
     * getDriverAuthFlow reads the same "flow" key with a different AuthFlow class. Which helper
     * succeeds depends on the class the sender stored.
     */
    public static Serializable getAuthFlow(Bundle bundle) { return bundle.getSerializable("flow", AuthFlow.class); }
    public static Object getNotification(Intent intent) { return intent.getParcelableExtra("notification", NotificationViewModel.class); }
    public static Object getOtpFlow(Bundle bundle) { return bundle.getParcelable("otpFlow", OtpFlow.class); }
    /**
     * Every callback registered through this helper uses the same fixed priority value.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.b_2 callback) { dispatcher.registerOnBackInvokedCallback(1000000, callback); }
    public static Serializable getDriverAuthFlow(Bundle bundle) { return bundle.getSerializable("flow", com.altevik.android.okko_driver.ui.auth.AuthFlow.class); }
    public static Object getCardDetails(Bundle bundle) { return bundle.getParcelable("CARD_DETAILS", CardUiModel.class); }
    public static Object getScanResult(Bundle bundle) { return bundle.getParcelable("SCAN_RESULT", ScanParseResultModel.class); }
}
