/*
 * Acts as a two-argument Compose callback. invoke receives a Composer and a boxed int and passes
 * them, after the captured text and value, to one of eight composable helpers chosen by kind. The
 * constructor takes text, then value, then kind. Kinds 0 to 6 have explicit cases; every other
 * value reaches OffersAllPlaceholderKt.restartOffersAllPlaceholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachmentRequiredLabelKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.FieldLabelKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.theme.CommonKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsDescriptionKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersAllPlaceholderKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemPartnerLogoKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLabelDispatcher implements Function2 {
    public final int kind;
    /**
     * This int goes unchanged as the second argument of every target, and each target gives it its
     * own meaning.
     */
    public final int value;
    public final String text;

    public ComposableLabelDispatcher(String text, int value, int kind) {
        this.kind = kind;
        this.text = text;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AttachmentRequiredLabelKt.recomposeAttachmentRequiredLabel(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return CommonKt.recomposeCommon(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return DriverCrossSaleShopScreenKt.locationUpdate(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return ExpandedBottomSheetKt.bottomSheetTitleLambda(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return FieldLabelKt.invokeFieldLabel(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return FuelGoodsDescriptionKt.recomposeFuelGoodsDescription(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return OffersAllItemPartnerLogoKt.recomposeOffersAllItemPartnerLogo(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return OffersAllPlaceholderKt.restartOffersAllPlaceholder(this.text, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
