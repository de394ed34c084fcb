/*
 * Copies the attempts value from an AttemptsEntity into a new AttemptsModel. A null entity gives a
 * null model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.AttemptsEntity;
import com.altevik.android.domain.model.okkopelka.AttemptsModel;

import javax.inject.Inject;

public class AttemptsEntityDataMapper extends BaseMapper<AttemptsEntity, AttemptsModel> {
    @Inject
    public AttemptsEntityDataMapper() {
    }

    @Override
    public AttemptsEntity transformTo(AttemptsModel model) {
        return null;
    }

    @Override
    public AttemptsModel transformFrom(AttemptsEntity entity) {
        // Stays null for a null entity, so callers must handle a missing result rather than a
        // model with empty attempts.
        AttemptsModel attemptsModel = null;

        if (entity != null){
            attemptsModel = new AttemptsModel();
            attemptsModel.setAttempts(entity.getAttempts());
        }

        return attemptsModel;
    }
}
