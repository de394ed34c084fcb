/*
 * Zero-argument callback bound to one OfferBannerTextureView. invoke returns whatever the
 * adapter's static start or stop method returns.
 */
package unnamed;

import com.altevik.android.presentation.ui.adapters.rv.OffersWithTwoOrientationsDiffAdapter;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback for one banner view. Variant 0 starts its video through
 * OffersWithTwoOrientationsDiffAdapter, and any other value stops it.
 */
public final class OfferBannerLambda implements Function0 {
    public final int variant;
    public final OfferBannerTextureView bannerView;

    /**
     * Both fields are final, so an instance keeps acting on the view it was built with. A
     * different banner needs a new instance.
     */
    public OfferBannerLambda(OfferBannerTextureView offerBannerTextureView, int i) {
        this.variant = i;
        this.bannerView = offerBannerTextureView;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OffersWithTwoOrientationsDiffAdapter.startBannerVideo(this.bannerView);
            default:
                return OffersWithTwoOrientationsDiffAdapter.stopBannerVideo(this.bannerView);
        }
    }
}
