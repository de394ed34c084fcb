package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.BalanceTransferViewModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PointsTransferViewModelMapper;

/**
 * Sends points to one contact: the transfer request answers the fee, and the confirmation dialog
 * sends the SMS code that completes it.
 */
public class PointsTransferSendingPresenter extends BasePresenterImpl<PointsTransferSendingContract.View> implements PointsTransferSendingContract.Presenter {

    private final ProfileInteractor profileInteractor;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final FishkaCardViewModelMapper fishkaCardViewModelMapper;
    private final PointsTransferViewModelMapper pointsTransferViewModelMapper;

    private PhoneContactViewModel contactViewModel;
    private float balance;
    private float points;

    public PointsTransferSendingPresenter(UserInteractor userInteractor, ProfileInteractor profileInteractor,
                                          FishkaCardInteractor fishkaCardInteractor,
                                          FishkaCardViewModelMapper fishkaCardViewModelMapper,
                                          PointsTransferViewModelMapper pointsTransferViewModelMapper) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.fishkaCardViewModelMapper = fishkaCardViewModelMapper;
        this.pointsTransferViewModelMapper = pointsTransferViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle b) {
        if (b != null) {
            contactViewModel = b.getParcelable("PhoneContactViewModel");
        }
        return contactViewModel != null;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setContactViewModel(contactViewModel);
        fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {
            @Override
            public void onNext(FishkaCardModel cardModel) {
                balance = fishkaCardViewModelMapper.transformFrom(cardModel).getBalance();
                getView().setBalance(FormatUtils.formatRoundedValue(balance, false));
            }
        });
    }

    @Override
    public boolean validatePoints(String pointsStr) {
        float value = TextUtil.parseFloat(pointsStr);
        return value > 0 && value <= balance;
    }

    private String getPhone() {
        return contactViewModel.getPhoneNumber().replaceAll("[^0-9+]", "");
    }

    @Override
    public void sendTransfer(String pointsStr) {
        points = TextUtil.parseFloat(pointsStr);
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getView().setBtnLoading(true);
        profileInteractor.transferPoints(getPhone(), points, new BasePresentationSingleObserver<BalanceTransferModel>(this) {
            @Override
            public void onSuccess(BalanceTransferModel model) {
                getView().setBtnLoading(false);
                BalanceTransferViewModel transfer = pointsTransferViewModelMapper.transformFrom(model);
                getView().showDialog(ConfirmTransferPointsDialog.newInstance(contactViewModel.getPhoneNumber(),
                        transfer.getBalance(), transfer.getBalanceFee(), transfer.getBalanceTotal()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setBtnLoading(false);
            }
        });
    }

    /**
     * The confirmation dialog reports its confirm button here with the code typed in it.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog, View view, int which) {
        if (dialog instanceof ConfirmTransferPointsDialog && which == 1) {
            ConfirmTransferPointsDialog confirmDialog = (ConfirmTransferPointsDialog) dialog;
            confirmDialog.setBtnLoading(true);
            profileInteractor.confirmTransferPoints(getPhone(), points, confirmDialog.getCode(),
                    new BasePresentationCompletableObserver(this) {
                        @Override
                        public void onComplete() {
                            confirmDialog.dismiss();
                            getView().getActivityContext().setResult(Activity.RESULT_OK);
                            getView().getActivityContext().finish();
                        }

                        @Override
                        public void onApiError(ApiException apiError) {
                            if ("INVALID_AUTH_CODE".equals(apiError.code))
                                confirmDialog.showCodeError();
                            else
                                super.onApiError(apiError);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            confirmDialog.setBtnLoading(false);
                        }
                    });
        }
    }

    @Override
    public void onDetach() {
        profileInteractor.dispose();
        fishkaCardInteractor.dispose();
        super.onDetach();
    }
}
