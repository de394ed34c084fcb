/*
 * Builds an OpPayViewModel from an OpPayModel. Five scalar fields go through the constructor, then
 * each cross-sale entry is rebuilt as an OpPayViewModel.CrossSale with its product list copied.
 * Null input returns null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.presentation.view_model.OpPayViewModel;

import java.util.ArrayList;

public class OpPayViewModelMapper extends BasePresentationMapper<OpPayModel, OpPayViewModel> {
    @Override
    public OpPayViewModel transformFrom(OpPayModel value) {
        if (value == null) return null;

        OpPayViewModel result = new OpPayViewModel(
                value.getRrn(),
                value.getMaskedAccountNumber(),
                value.getWasherToken(),
                value.getCoffeeToken(),
                value.getOperationDate()
        );

        // crossSales stays null when the model has none, so the view model gets null rather than
        // an empty list. An empty source list gives an empty list.
        ArrayList<OpPayViewModel.CrossSale> crossSales = null;
        if (value.getCrossSales() != null) {
            crossSales = new ArrayList<>();
            for (OpPayModel.CrossSale item : value.getCrossSales()) {
                // availableProducts is copied into a new ArrayList unless it is null, so later
                // changes to the source list do not reach the view model.
                OpPayViewModel.CrossSale crossSale = new OpPayViewModel.CrossSale(
                        item.getBundleName(),
                        item.getServiceName(),
                        item.getServiceToken(),
                        item.getAvailableProducts() == null ? null : new ArrayList<>(item.getAvailableProducts())
                );
                crossSales.add(crossSale);
            }
        }

        result.setCrossSales(crossSales);
        return result;
    }
}
