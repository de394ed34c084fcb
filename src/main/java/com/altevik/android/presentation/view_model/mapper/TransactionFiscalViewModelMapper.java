/*
 * Maps a fiscal transaction receipt to its view model. The header fields are copied first, then
 * each line item is rebuilt as an item view model in source order and attached as a new list. The
 * z-report value is copied last.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.payee.TransactionFiscalItemModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;
import com.altevik.android.presentation.view_model.TransactionFiscalItemViewModel;
import com.altevik.android.presentation.view_model.TransactionFiscalViewModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionFiscalViewModelMapper extends BasePresentationMapper<TransactionFiscalModel, TransactionFiscalViewModel> {
    @Override
    public TransactionFiscalViewModel transformFrom(TransactionFiscalModel model) {
        // There is no null check here, so a null model throws NullPointerException on the first
        // getter call.
        TransactionFiscalViewModel mappedModel = new TransactionFiscalViewModel();
        // The header fields, from the transaction ids through the masked account number, are
        // copied one to one without formatting or unit changes.
        mappedModel.setTransactionId(model.getTransactionId());
        mappedModel.setFishkaTransactionId(model.getFishkaTransactionId());
        mappedModel.setDateTime(model.getDateTime());
        mappedModel.setReceiptNumber(model.getReceiptNumber());
        mappedModel.setTotalAmount(model.getTotalAmount());
        mappedModel.setAquier(model.getAquier());
        mappedModel.setFiscalNumber(model.getFiscalNumber());
        mappedModel.setApprovalCode(model.getApprovalCode());
        mappedModel.setPos(model.getPos());
        mappedModel.setSiteId(model.getSiteId());
        mappedModel.setMaskedAccountNo(model.getMaskedAccountNo());

        // A new list is built, so the view model does not hold the domain model's item list.
        List<TransactionFiscalItemViewModel> items = new ArrayList<>();

        // The items are iterated without a null check, so a null item list throws
        // NullPointerException. An empty list yields an empty item list in the view model.
        for (TransactionFiscalItemModel item : model.getItems()) {
            // Each item copies the article code, name, price, discount, total amount and quantity
            // unchanged.
            TransactionFiscalItemViewModel itemViewModel = new TransactionFiscalItemViewModel();
            itemViewModel.setArticleCode(item.getArticleCode());
            itemViewModel.setName(item.getName());
            itemViewModel.setPrice(item.getPrice());
            itemViewModel.setDiscount(item.getDiscount());
            itemViewModel.setTotalAmount(item.getTotalAmount());
            itemViewModel.setQuantity(item.getQuantity());
            items.add(itemViewModel);
        }

        mappedModel.setItems(items);

        // The z-report value is set after the items. No step depends on this order, since each
        // setter writes an independent field.
        mappedModel.setzReport(model.getzReport());
        return mappedModel;
    }
}
