/*
 * Converts an animation entity into an AnimationModel. The title and type are copied directly. The
 * file and phrase collections are converted by the injected AnimationFilesEntityDataMapper and
 * PhraseEntityDataMapper. A null entity gives a null model.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.AnimationEntity;
import com.altevik.android.domain.model.okkopelka.AnimationModel;

import javax.inject.Inject;

public class AnimationEntityDataMapper extends BaseMapper<AnimationEntity, AnimationModel> {

    private final AnimationFilesEntityDataMapper animationFilesEntityDataMapper;
    private final PhraseEntityDataMapper phraseEntityDataMapper;

    @Inject
    public AnimationEntityDataMapper(AnimationFilesEntityDataMapper animationFilesEntityDataMapper,
            PhraseEntityDataMapper phraseEntityDataMapper) {
        this.animationFilesEntityDataMapper = animationFilesEntityDataMapper;
        this.phraseEntityDataMapper = phraseEntityDataMapper;
    }

    @Override
    public AnimationEntity transformTo(AnimationModel model) {
        return null;
    }

    @Override
    public AnimationModel transformFrom(AnimationEntity entity) {
        // Returned as null when the entity is null.
        AnimationModel animationModel = null;

        if (entity != null){
            animationModel = new AnimationModel();
            animationModel.setTitle(entity.getTitle());
            animationModel.setType(entity.getType());

            // The files mapper is only called for a non-null collection; otherwise the model's
            // files stay unset.
            if (entity.getFiles() != null){
                animationModel.setFiles(animationFilesEntityDataMapper.transformFrom(entity.getFiles()));
            }


            // Phrases get the same guard: a null phrase collection leaves the model's phrases
            // unset.
            if (entity.getPhrases() != null){
                animationModel.setPhrases(phraseEntityDataMapper.transformFrom(entity.getPhrases()));
            }
        }

        return animationModel;
    }
}
