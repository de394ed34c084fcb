/*
 * Loads promo codes for the activity through two channels: a stream from getAndLoadPromocodes
 * opened on attach, and one-off loads from refresh, which runs on attach, on pull-to-refresh and
 * after a code is added. Both paths map the models to view models, sort them and pass them to
 * setPromocodes, then record the raw list in currentPromocodes. The stream uses that field to tell
 * its first emission from later ones. Tapping a code builds its barcode bitmap once and opens the
 * details screen, and the interactor is disposed on detach.
 */
package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.PromocodesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PromocodeModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.profile.promocode_details.PromocodeDetailsActivity;
import com.altevik.android.presentation.view_model.PromocodeViewModel;
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PromocodesUtilKt;

import java.util.List;

public class PromocodesPresenter extends BaseInfoPopupPresenterImpl<PromocodesContract.View> implements PromocodesContract.Presenter {
    private final PromocodesInteractor promocodeInteractor;
    private final PromocodeViewModelMapper promocodeMapper;
    /**
     * Stays null until the first data arrives; the stream's onNext treats null as its first
     * emission.
     */
    private List<PromocodeModel> currentPromocodes;

    public PromocodesPresenter(UserInteractor userInteractor,
                               InfoMessagesInteractor infoMessagesInteractor,
                               PromocodesInteractor promocodeInteractor, PromocodeViewModelMapper promocodeMapper) {
        super(userInteractor, infoMessagesInteractor);
        this.promocodeInteractor = promocodeInteractor;
        this.promocodeMapper = promocodeMapper;
    }

    @Override
    public void onDetach() {
        promocodeInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // Pull-to-refresh is disabled until some data or a completion re-enables it.
        getView().enableRefreshing(false);

        promocodeInteractor.getAndLoadPromocodes(new BasePresentationObserver<List<PromocodeModel>>(this) {
            @Override
            public void onNext(List<PromocodeModel> data) {
                // An empty first emission fades the list out as a loading state, while a non-empty
                // one enables refresh; later empty emissions leave the progress state unchanged.
                if(currentPromocodes == null) {
                    if (data.isEmpty()) {
                        getView().showFullScreenProgress(true);
                    } else {
                        getView().enableRefreshing(true);
                    }
                } else if (!data.isEmpty()) {
                    getView().showFullScreenProgress(false);
                    getView().enableRefreshing(true);
                }

                getView().setPromocodes(PromocodesUtilKt.sort(promocodeMapper.transformFrom(data)));
                currentPromocodes = data;
            }

            @Override
            public void onComplete() {
                getView().showRefreshing(false);
                getView().enableRefreshing(true);
                getView().showFullScreenProgress(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // Resets the refresh, progress and enabled states before the base class handles
                // the error.
                onComplete();
                super.onError(throwable);
            }

            @Override
            public void onNetworkConnectionError(Throwable throwable) {
            }
        });

        // A one-off load starts right after subscribing to the stream.
        refresh();
    }

    @Override
    public void promocodeSelected(PromocodeViewModel item) {
        // The bitmap is cached on the view model, so repeated taps on the same item reuse it.
        if (item.getBmBarcode() == null) {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // Encodes the barcode text as CODE_128 with a width of 32dp and a height of 200dp,
                // converted to pixels.
                BitMatrix bitMatrix = multiFormatWriter.encode(item.getBarcode(), BarcodeFormat.CODE_128, DeviceUtil.dp2px(32), DeviceUtil.dp2px(200));
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                item.setBmBarcode(barcodeEncoder.createBitmap(bitMatrix));
            } catch (WriterException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        PromocodeDetailsActivity.Companion.showPromocodeDetails(getView().getActivityContext(), item);
    }

    @Override
    public void refresh() {
        promocodeInteractor.loadPromocodes(new BasePresentationSingleObserver<List<PromocodeModel>>(this) {

            @Override
            public void onSuccess(List<PromocodeModel> data) {
                getView().showRefreshing(false);
                // An empty result leaves the full-screen progress and the refresh state as they
                // were.
                if (!data.isEmpty()) {
                    getView().showFullScreenProgress(false);
                    getView().enableRefreshing(true);
                }
                getView().setPromocodes(PromocodesUtilKt.sort(promocodeMapper.transformFrom(data)));
                currentPromocodes = data;
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showRefreshing(false);
                super.onError(throwable);
            }
        });
    }
}
