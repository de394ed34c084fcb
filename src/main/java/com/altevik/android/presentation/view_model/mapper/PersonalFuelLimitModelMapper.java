/*
 * Converts a domain personal fuel limit into its view model. Each fuel balance entry is copied
 * into a display entry, and the title and info text of the text balance are wrapped in their own
 * view model; both parts then go to the view model's constructor.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.fuel_limit.FuelLimitBalanceModel;
import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel;
import com.altevik.android.presentation.view_model.fuel_limit.FuelLimitBalanceViewModel;
import com.altevik.android.presentation.view_model.fuel_limit.FuelPersonalLimitViewModel;
import com.altevik.android.presentation.view_model.fuel_limit.TextFuelLimitBalanceViewModel;

import java.util.ArrayList;
import java.util.List;

public class PersonalFuelLimitModelMapper extends BasePresentationMapper<FuelPersonalLimitModel, FuelPersonalLimitViewModel> {

    @Override
    public FuelPersonalLimitViewModel transformFrom(FuelPersonalLimitModel model) {
        List<FuelLimitBalanceViewModel> fuelLimitBalanceViewModels = new ArrayList<>();

        // A null balance list yields an empty list rather than null, so the view model always
        // receives a list. Entries keep their source order.
        if (model.getFuelLimitBalances() != null) {
            for (FuelLimitBalanceModel item : model.getFuelLimitBalances()) {
                fuelLimitBalanceViewModels.add(new FuelLimitBalanceViewModel(item.getFuelType(), item.getLimit()));
            }
        }

        // The model and its text balance are read without null checks, so a null at either point
        // throws NullPointerException here.
        TextFuelLimitBalanceViewModel textFuelLimitBalanceViewModel = new TextFuelLimitBalanceViewModel(
                model.getTextFuelLimitBalance().getTitle(), model.getTextFuelLimitBalance().getInfoText());

        return new FuelPersonalLimitViewModel(textFuelLimitBalanceViewModel, fuelLimitBalanceViewModels);
    }
}
