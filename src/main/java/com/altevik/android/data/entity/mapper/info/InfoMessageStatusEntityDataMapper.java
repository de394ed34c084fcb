/*
 * Converts between InfoMessageStatusEntity and InfoMessageStatusModel in both directions by
 * copying the message id and the date. A round trip through transformTo and then transformFrom
 * carries the same two values back unchanged.
 */
package com.altevik.android.data.entity.mapper.info;

import com.altevik.android.data.entity.info.InfoMessageStatusEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.info.InfoMessageStatusModel;

import javax.inject.Inject;

public class InfoMessageStatusEntityDataMapper extends BaseMapper<InfoMessageStatusEntity, InfoMessageStatusModel> {

    @Inject
    public InfoMessageStatusEntityDataMapper() {}

    @Override
    public InfoMessageStatusModel transformFrom(InfoMessageStatusEntity infoMessageStatusEntity) {
        return new InfoMessageStatusModel(infoMessageStatusEntity.getIdMessage(), infoMessageStatusEntity.getDate());
    }

    @Override
    public InfoMessageStatusEntity transformTo(InfoMessageStatusModel infoMessageStatusModel) {
        return new InfoMessageStatusEntity(infoMessageStatusModel.getIdMessage(), infoMessageStatusModel.getDate());
    }

}
