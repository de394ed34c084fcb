/*
 * Copies the fields of an OrderModel, including its image list and dynamic link, into a new
 * OrderViewModel.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.OrderModel;
import com.altevik.android.presentation.view_model.OrderViewModel;

public class OrderViewModelMapper extends BasePresentationMapper<OrderModel, OrderViewModel> {

    /**
     * Never returns null: a null source gives an empty OrderViewModel with every setter skipped,
     * so callers get a default object, not null.
     */
    @Override
    public OrderViewModel transformFrom(OrderModel from) {
        OrderViewModel viewModel = new OrderViewModel();
        if (from != null){
            viewModel.setId(from.getId());
            viewModel.setName(from.getName());
            viewModel.setLogo(from.getLogo());
            viewModel.setDescription(from.getDescription());
            viewModel.setImage(from.getImage());
            viewModel.setImages(from.getImages());
            viewModel.setOrderDate(from.getOrderDate());
            viewModel.setProductId(from.getProductId());
            viewModel.setStatus(from.getStatus());
            viewModel.setPrice(from.getPrice());
            viewModel.setPlaceId(from.getPlaceId());
            viewModel.setDynamicLink(from.getDynamicLink());
        }
        return viewModel;
    }
}
