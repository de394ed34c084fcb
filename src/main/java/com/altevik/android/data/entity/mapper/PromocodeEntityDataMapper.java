/*
 * Converts promo codes in both directions between the stored entity and the domain model, field by
 * field. Both directions return null for a null source instead of throwing.
 */
package com.altevik.android.data.entity.mapper;

import android.text.TextUtils;

import com.altevik.android.data.entity.PromocodeEntity;
import com.altevik.android.domain.model.PromocodeModel;

import javax.inject.Inject;

public class PromocodeEntityDataMapper extends BaseMapper<PromocodeEntity, PromocodeModel> {

    /**
     * Takes no dependencies, so Dagger can build it directly through
     * PromocodeEntityDataMapper_Factory.
     */
    @Inject
    public PromocodeEntityDataMapper() {
        super();
    }

    @Override
    public PromocodeModel transformFrom(PromocodeEntity source) {
        PromocodeModel to = null;
        if (source != null) {
            to = new PromocodeModel();
            to.setId(source.getId());
            // Only this direction turns an empty barcode into null. For example, an entity with
            // barcode "" yields a model with null, and mapping that model back stores null rather
            // than "".
            to.setBarcode(!TextUtils.isEmpty(source.getBarcode()) ? source.getBarcode() : null);
            to.setExpireDate(source.getExpireDate());
            to.setLogo(source.getLogo());
            to.setDescription(source.getDescription());
            to.setCustomerName(source.getCustomerName());
            to.setName(source.getName());
            to.setBannerImage(source.getBannerImage());
            to.setExternalLink(source.getExternalLink());
            to.setPriority(source.getPriority());
        }
        return to;
    }

    @Override
    public PromocodeEntity transformTo(PromocodeModel source) {
        PromocodeEntity to = null;
        if (source != null) {
            to = new PromocodeEntity();
            to.setId(source.getId());
            // Copies the barcode as it is, with no empty-string check, so a model's "" reaches the
            // entity unchanged.
            to.setBarcode(source.getBarcode());
            to.setExpireDate(source.getExpireDate());
            to.setLogo(source.getLogo());
            to.setDescription(source.getDescription());
            to.setCustomerName(source.getCustomerName());
            to.setName(source.getName());
            to.setBannerImage(source.getBannerImage());
            to.setExternalLink(source.getExternalLink());
            to.setPriority(source.getPriority());
        }
        return to;
    }
}
