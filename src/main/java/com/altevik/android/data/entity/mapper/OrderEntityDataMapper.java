/*
 * Converts orders both ways between the stored entity and the domain model. Price is held in
 * hundredths on the entity and as a float in whole units on the model, and image lists are copied
 * into new containers, an ArrayList for the model and a RealmList for the entity. Neither
 * direction returns null for null input.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.OrderEntity;
import com.altevik.android.domain.model.OrderModel;

import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderEntityDataMapper extends BaseMapper<OrderEntity, OrderModel> {

    @Inject
    public OrderEntityDataMapper() {

    }

    @Override
    public OrderModel transformFrom(OrderEntity item) {
        // Created before the null check, so a null entity maps to an OrderModel with every field
        // at its default.
        OrderModel result = new OrderModel();

        if (item != null) {
            result.setId(item.getId());
            result.setName(item.getName());
            result.setLogo(item.getLogo());
            result.setDescription(item.getDescription());
            result.setImage(item.getImage());
            // Hundredths to units: 1999 becomes 19.99.
            result.setPrice(item.getPrice() / 100.0f);
            ArrayList<String> images = new ArrayList<>();
            // A null or empty source still leaves the model with an empty, non-null list.
            if (item.getImages() != null && !item.getImages().isEmpty()) {
                images.addAll(item.getImages());
            }
            result.setImages(images);
            result.setOrderDate(item.getOrderDate());
            result.setProductId(item.getProductId());
            result.setPlaceId(item.getPlaceId());
            result.setStatus(item.getStatus());
            result.setDynamicLink(item.getDynamicLink());
        }

        return result;
    }

    @Override
    public OrderEntity transformTo(OrderModel model) {
        OrderEntity result = new OrderEntity();

        if (model != null) {
            result.setId(model.getId());
            result.setName(model.getName());
            result.setLogo(model.getLogo());
            // Rounding instead of casting absorbs float error: 19.99f times 100 is about
            // 1998.9999, which a cast truncates to 1998 but Math.round returns as 1999.
            result.setPrice(Math.round(model.getPrice() * 100));
            result.setDescription(model.getDescription());
            result.setImage(model.getImage());
            RealmList<String> images = new RealmList<>();
            if (model.getImages() != null && !model.getImages().isEmpty()) {
                images.addAll(model.getImages());
            }
            result.setImages(images);
            result.setOrderDate(model.getOrderDate());
            result.setProductId(model.getProductId());
            result.setStatus(model.getStatus());
            result.setPlaceId(model.getPlaceId());
            result.setDynamicLink(model.getDynamicLink());
        }

        return result;
    }
}
