/*
 * Converts a PointsEntity into a PointsModel by copying points, liters and price onto a new model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.PointsEntity;
import com.altevik.android.domain.model.okkopelka.PointsModel;

import javax.inject.Inject;

public class PointsEntityDataMapper extends BaseMapper<PointsEntity, PointsModel> {
    @Inject
    public PointsEntityDataMapper() {
    }

    @Override
    public PointsEntity transformTo(PointsModel value) {
        return null;
    }

    @Override
    public PointsModel transformFrom(PointsEntity value) {
        // A null entity returns null. Otherwise the three getters are read from the same entity
        // with no arithmetic or rounding, so the model holds exactly what the entity reports.
        if (value != null) {
            PointsModel pointsModel = new PointsModel();
            pointsModel.setPoints(value.getPoints());
            pointsModel.setLiters(value.getLiters());
            pointsModel.setPrice(value.getPrice());
            return pointsModel;
        } else return null;
    }
}
