/*
 * Static helpers that each make one typed platform call. They build PackageManager flag objects,
 * look up a content provider, configure line breaking for a StaticLayout, and read typed
 * Parcelable values from a Bundle. The class is abstract and has only static members, so it cannot
 * be instantiated itself.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;

import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel;
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel;
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam;
import com.altevik.android.presentation.view_model.offer.PulstroneDonationsUIModel;

public abstract class ParcelableExtras {
    /**
     * Wraps the flag value 128. The other flag factories here wrap 0, which sets no optional bits.
     */
    public static PackageManager.ApplicationInfoFlags metaDataFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    public static PackageManager.ComponentInfoFlags componentFlags() {
        return PackageManager.ComponentInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags packageFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags resolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    /**
     * Asks the PackageManager for the provider under a fixed authority string. The result is null
     * when no installed package registers that authority.
     */
    public static ProviderInfo findHuaweiAppMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    /**
     * Returns a fresh builder on each call. Its build() result is what applyLineBreakConfig
     * expects.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Each Bundle reader looks up a fixed key and asks for one Parcelable class, returning null
     * when the key is absent. Keys are case-sensitive and mixed in style, such as "card" next to
     * "SCAN_RESULT", so the code that fills the Bundle must use exactly the same strings.
     */
    public static Object getCard(Bundle bundle) {
        return bundle.getParcelable("card", CardUiModel.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    /**
     * Uses the same zero value as packageFlags and resolveFlags, but for application info.
     * metaDataFlags is the variant with 128.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationFlags() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }

    public static Object getScanResult(Bundle bundle) {
        return bundle.getParcelable("SCAN_RESULT", ScanResultViewModel.class);
    }

    public static Object getCardPaymentParam(Bundle bundle) {
        return bundle.getParcelable("card_payment_param", PaymentCardParam.class);
    }

    public static Object getCouponsPaymentParam(Bundle bundle) {
        return bundle.getParcelable("coupons_payment_param", PaymentCouponParam.class);
    }

    public static Object getPulstroneDonationsModel(Bundle bundle) {
        return bundle.getParcelable("model", PulstroneDonationsUIModel.class);
    }

    public static Object getTokaFiscal(Bundle bundle) {
        return bundle.getParcelable("FISCAL", TokaFiscalUiModel.class);
    }

    public static Object getTokaData(Bundle bundle) {
        return bundle.getParcelable("TOKA_DATA", ScanTokaResultViewModel.class);
    }
}
