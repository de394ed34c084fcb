/*
 * Maps a transaction to its view model. Most fields are copied as is, the burned balance is made
 * non-negative, and the goods are rebuilt into a new list of good view models. A null model maps
 * to null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.TransactionGoodModel;
import com.altevik.android.domain.model.TransactionModel;
import com.altevik.android.presentation.view_model.TransactionGoodViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionViewModelMapper extends BasePresentationMapper<TransactionModel, TransactionViewModel> {
    @Override
    public TransactionViewModel transformFrom(TransactionModel model) {
        if (model != null) {
            TransactionViewModel viewModel = new TransactionViewModel();
            viewModel.setId(model.getId());
            viewModel.setPartnerId(model.getPartnerId());
            viewModel.setPartnerIcon(model.getPartnerIcon());
            viewModel.setDate(model.getDate());
            viewModel.setCompleteDate(model.getCompleteDate());
            viewModel.setBalanceEarned(model.getBalanceEarned());
            // Math.abs stores the burned amount as a magnitude, so -150 and 150 both become 150.
            // The earned balance is copied unchanged.
            viewModel.setBalanceBurned(Math.abs(model.getBalanceBurned()));
            viewModel.setMoneySpent(model.getMoneySpent());
            viewModel.setText(model.getText());
            viewModel.setAddress(model.getAddress());
            viewModel.setCardNumber(model.getCardNumber());
            viewModel.setType(model.getType());


            // A fresh list is always passed to setGoods. A null goods list from the model becomes
            // an empty list, so the view model never receives null goods.
            List<TransactionGoodViewModel> goodViewModels = new ArrayList<>();

            if (model.getGoods() != null) {
                for (TransactionGoodModel item : model.getGoods()) {
                    // Constructor arguments are positional. The name, quantity, discount, direct
                    // discount, sum and article code must stay in this order to match the good
                    // view model's constructor.
                    goodViewModels.add(new TransactionGoodViewModel(
                            item.getName(),
                            item.getQuantity(),
                            item.getDiscount(),
                            item.getDirectDiscount(),
                            item.getSum(),
                            item.getArticleCode()));
                }
            }

            viewModel.setGoods(goodViewModels);
            // The remaining fields, covering the number, recipient and sender card numbers,
            // transfer fee and countable flag, are copied unchanged after the goods.
            viewModel.setNumber(model.getNumber());
            viewModel.setRecipientCardNum(model.getRecipientCardNum());
            viewModel.setSenderCardNum(model.getSenderCardNum());
            viewModel.setTransferFee(model.getTransferFee());
            viewModel.setCountable(model.isCountable());

            return viewModel;
        }

        return null;
    }
}
