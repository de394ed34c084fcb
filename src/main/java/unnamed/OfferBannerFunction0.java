/*
 * Defers showing or hiding a video banner in an offers list item. When invoke() runs, the held
 * texture view and mutable state go to the reveal helper for code 0 or to the hide helper for any
 * other code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemImageKt;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView;

import kotlin.jvm.functions.Function0;

public final class OfferBannerFunction0 implements Function0 {
    // Selects whether the banner is revealed or hidden.
    public final int type;
    /**
     * The same mutable state is handed to both helpers, so reveal and hide act on one shared piece
     * of Compose state.
     */
    public final MutableState state;
    public final OfferBannerTextureView view;

    public OfferBannerFunction0(OfferBannerTextureView offerBannerTextureView, MutableState mutableState, int i) {
        this.type = i;
        this.view = offerBannerTextureView;
        this.state = mutableState;
    }

    public final Object invoke() {
        switch (this.type) {
            case 0:
                OfferBannerTextureView offerBannerTextureView = this.view;
                return OffersAllItemImageKt.revealVideoBanner$lambda$5(offerBannerTextureView, this.state);
            default:
                // Reuses the local declared in the case 0 branch. Switch cases share one scope, so
                // this assignment must happen before the value is read.
                offerBannerTextureView = this.view;
                return OffersAllItemImageKt.hideVideoBanner$lambda$4(offerBannerTextureView, this.state);
        }
    }
}
