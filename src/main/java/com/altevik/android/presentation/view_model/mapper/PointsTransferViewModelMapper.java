/*
 * Builds a balance transfer view model by dividing the balance, fee and total of the domain model
 * each by 100.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.presentation.view_model.BalanceTransferViewModel;

public class PointsTransferViewModelMapper extends BasePresentationMapper<BalanceTransferModel, BalanceTransferViewModel> {

    @Override
    public BalanceTransferViewModel transformFrom(BalanceTransferModel model) {
        BalanceTransferViewModel transferViewModel = new BalanceTransferViewModel();
        // Dividing by the float 100f keeps the fraction, so a balance of 1250 becomes 12.5. There
        // is no null check, so a null model throws NullPointerException.
        transferViewModel.setBalance(model.getBalance() / 100f);
        transferViewModel.setBalanceFee(model.getBalanceFee() / 100f);
        transferViewModel.setBalanceTotal(model.getBalanceTotal() / 100f);
        return transferViewModel;
    }
}
