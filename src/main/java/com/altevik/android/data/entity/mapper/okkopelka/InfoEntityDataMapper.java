/*
 * Copies an info entity's month, title, achievement, rewards and rules into a new InfoModel. Each
 * field is passed straight through without conversion. A null entity gives a null model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.InfoEntity;
import com.altevik.android.domain.model.okkopelka.InfoModel;

import javax.inject.Inject;

public class InfoEntityDataMapper extends BaseMapper<InfoEntity, InfoModel> {
    @Inject
    public InfoEntityDataMapper() {
    }

    @Override
    public InfoEntity transformTo(InfoModel model) {
        return null;
    }

    @Override
    public InfoModel transformFrom(InfoEntity entity) {
        // Stays null for a null entity. Otherwise every one of the five fields is copied as-is,
        // including any null values.
        InfoModel infoModel = null;

        if (entity != null){

            infoModel = new InfoModel();
            infoModel.setMonth(entity.getMonth());
            infoModel.setTitle(entity.getTitle());
            infoModel.setAchievement(entity.getAchievement());
            infoModel.setRewards(entity.getRewards());
            infoModel.setRules(entity.getRules());

        }

        return infoModel;
    }
}
