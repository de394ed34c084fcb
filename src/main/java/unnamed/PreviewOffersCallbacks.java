/*
 * Serves three callback roles for one PreviewOffersPresenter: an RxJava Consumer of banner events,
 * a dialog callback and a promocode-added listener. Each method only forwards to a static
 * presenter helper, so a single instance can be registered in all three places.
 */
package unnamed;

import com.altevik.android.common.bus.MainBannerEvent;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersPresenter;
import com.altevik.android.presentation.view_model.DialogCallback;

import io.reactivex.functions.Consumer;

public final class PreviewOffersCallbacks implements Consumer, DialogCallback, AddPromocodeDialog.OnPromocode {
    public final PreviewOffersPresenter presenter;

    @Override
    public void onPromocodeAdded() {
        // Once a promocode is added, asks the presenter to load promo codes again.
        PreviewOffersPresenter.retryPromoCodesLoad(this.presenter);
    }

    @Override
    public void accept(Object obj) {
        // Only MainBannerEvent values may reach this consumer; any other type fails the cast.
        PreviewOffersPresenter.handleBannerEvent(this.presenter, (MainBannerEvent) obj);
    }

    @Override
    public void onDialog(BaseDialogInterface baseDialogInterface) {
        PreviewOffersPresenter.runShowDialog(this.presenter, baseDialogInterface);
    }

    public PreviewOffersCallbacks(PreviewOffersPresenter previewOffersPresenter) {
        this.presenter = previewOffersPresenter;
    }
}
