/*
 * Turns an AnimationFilesEntity into an AnimationFilesModel by copying its type and URL.
 * AnimationEntityDataMapper uses it for an animation's files. A null entity gives null.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.AnimationFilesEntity;
import com.altevik.android.domain.model.okkopelka.AnimationFilesModel;

import javax.inject.Inject;

public class AnimationFilesEntityDataMapper extends BaseMapper<AnimationFilesEntity, AnimationFilesModel> {
    @Inject
    public AnimationFilesEntityDataMapper() {
    }

    @Override
    public AnimationFilesEntity transformTo(AnimationFilesModel model) {
        return null;
    }

    @Override
    public AnimationFilesModel transformFrom(AnimationFilesEntity entity) {
        // Left null when no entity is given, so a null input yields a null model instead of an
        // empty one.
        AnimationFilesModel animationFilesModel = null;

        if (entity != null){
            animationFilesModel = new AnimationFilesModel();
            animationFilesModel.setType(entity.getType());
            animationFilesModel.setUrl(entity.getUrl());
        }

        return animationFilesModel;
    }
}
