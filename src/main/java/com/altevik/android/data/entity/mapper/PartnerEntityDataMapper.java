/*
 * Maps a stored partner to a domain model, parsing its colour string into a colour int and turning
 * both point-schema lists into models sorted by their natural order. A null entity yields null,
 * and the reverse mapping returns null.
 */
package com.altevik.android.data.entity.mapper;

import android.graphics.Color;
import android.text.TextUtils;

import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.PointSchemaEntity;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.PointSchemaModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartnerEntityDataMapper extends BaseMapper<PartnerEntity, PartnerModel> {

    public PartnerEntityDataMapper() {
    }

    @Override
    public PartnerEntity transformTo(PartnerModel model) {
        return null;
    }

    @Override
    public PartnerModel transformFrom(PartnerEntity item) {
        if (item != null) {
            PartnerModel model = new PartnerModel();
            model.setId(item.getId());
            model.setName(item.getName());
            model.setDescription(item.getDescription());
            model.setLogo(item.getLogo());
            model.setCategoryId(item.getCategoryId());
            model.setCategoryName(item.getCategoryName());
            model.setImage(item.getImage());
            model.setVisibility(item.getVisibility());
            model.setUrl(item.getUrl());
            // A null or empty colour is skipped; a string Color.parseColor rejects throws
            // IllegalArgumentException, which is caught so the colour stays unset instead of the
            // whole mapping failing.
            if (!TextUtils.isEmpty(item.getColor())) {
                try {
                    model.setColor(Color.parseColor(item.getColor()));
                } catch (IllegalArgumentException e) {
                    // ignore
                }
            }
            model.setWithdrawPointSchemas(getSortedPointSchemas(item.getWithdrawPointSchemas()));
            model.setDepositPointSchemas(getSortedPointSchemas(item.getDepositPointSchemas()));
            model.setDistance(item.getDistance());
            model.setPriority(item.getPriority());
            return model;
        }

        return null;
    }

    /**
     * Copies each point schema into a model, then sorts with Collections.sort, which uses
     * PointSchemaModel's Comparable ordering and keeps equal elements in input order; a null or
     * empty input gives an empty list, never null.
     */
    private List<PointSchemaModel> getSortedPointSchemas(List<PointSchemaEntity> entityList) {
        List<PointSchemaModel> schemaList = new ArrayList<>();
        if (entityList != null && !entityList.isEmpty()) {
            for (PointSchemaEntity entity : entityList) {
                PointSchemaModel schema = new PointSchemaModel();
                schema.setName(entity.getName());
                schema.setDescription(entity.getDescription());
                schema.setPriority(entity.getPriority());
                schema.setValue(entity.getValue());
                schema.setValueType(entity.getValueType());

                schemaList.add(schema);
            }
        }
        Collections.sort(schemaList);
        return schemaList;
    }
}
