/*
 * Converts domain PromocodeModel objects into PromocodeViewModel objects for the presentation
 * layer, one at a time or as a list. The list form calls the single-item form for each element.
 * Only the plain data fields are copied, so type and bmBarcode keep their defaults of 0 and null
 * unless something sets them later.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.PromocodeModel;
import com.altevik.android.presentation.view_model.PromocodeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PromocodeViewModelMapper extends BasePresentationMapper<PromocodeModel, PromocodeViewModel> {

    private final Pattern pattern = Pattern.compile("[a-zA-Z]");

    @Override
    public PromocodeViewModel transformFrom(PromocodeModel model) {
        // A null model maps to null rather than throwing.
        if (model != null) {
            PromocodeViewModel viewObject = new PromocodeViewModel();
            viewObject.setId(model.getId());
            viewObject.setLogo(model.getLogo());
            viewObject.setBarcode(model.getBarcode());
            viewObject.setExpireDate(model.getExpireDate());
            viewObject.setDescription(model.getDescription());
            viewObject.setCustomerName(model.getCustomerName());
            viewObject.setName(model.getName());
            viewObject.setBannerImage(model.getBannerImage());
            viewObject.setExternalLink(model.getExternalLink());
            viewObject.setPriority(model.getPriority());
            return viewObject;
        }

        return null;
    }

    @Override
    public List<PromocodeViewModel> transformFrom(List<PromocodeModel> models) {
        // A null list returns null, not an empty list. Null elements become null entries, so the
        // result keeps the input's size and order.
        if (models != null) {
            List<PromocodeViewModel> result = new ArrayList<>();
            for (PromocodeModel it : models) {
                result.add(transformFrom(it));
            }
            return result;
        }
        return null;
    }
}
