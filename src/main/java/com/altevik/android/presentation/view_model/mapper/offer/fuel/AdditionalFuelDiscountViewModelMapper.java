/*
 * Copies an additional fuel discount domain model into a new view model, field by field, under the
 * base presentation mapper's transformFrom contract; a null input gives a null result.
 */
package com.altevik.android.presentation.view_model.mapper.offer.fuel;

import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;

import javax.inject.Inject;

public class AdditionalFuelDiscountViewModelMapper extends
  BasePresentationMapper<AdditionalFuelDiscountModel, AdditionalFuelDiscountViewModel> {

  /**
   * Takes no dependencies, so Dagger can build it with a plain constructor call.
   */
  @Inject
  public AdditionalFuelDiscountViewModelMapper() {
  }

  @Override
  public AdditionalFuelDiscountViewModel transformFrom(AdditionalFuelDiscountModel domainModel) {
    AdditionalFuelDiscountViewModel viewModel = null;
    if (domainModel != null) {
      viewModel = new AdditionalFuelDiscountViewModel();
      viewModel.setId(domainModel.getId());
      viewModel.setOfferId(domainModel.getOfferId());
      viewModel.setLink(domainModel.getLink());
      viewModel.setName(domainModel.getName());
      viewModel.setDescription(domainModel.getDescription());
      viewModel.setDescription2(domainModel.getDescription2());
      // The counter value and its maximum are copied as they are; nothing here keeps the value
      // within the maximum.
      viewModel.setCounterValue(domainModel.getCounterValue());
      viewModel.setCounterMaxValue(domainModel.getCounterMaxValue());
    }
    return viewModel;
  }
}
