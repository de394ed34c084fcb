/*
 * Wraps the phrase text of a PhraseEntity in a new PhraseModel. The phrase is the only field
 * copied.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.PhraseEntity;
import com.altevik.android.domain.model.okkopelka.PhraseModel;

import javax.inject.Inject;

public class PhraseEntityDataMapper  extends BaseMapper<PhraseEntity, PhraseModel> {
    @Inject
    public PhraseEntityDataMapper() {
    }

    @Override
    public PhraseEntity transformTo(PhraseModel value) {
        return null;
    }

    @Override
    public PhraseModel transformFrom(PhraseEntity value) {
        // The null check keeps getPhrase() from being called on a missing entity; a null entity
        // gives a null model.
        if (value != null) {
            PhraseModel phraseModel = new PhraseModel();
            phraseModel.setPhrase(value.getPhrase());
            return phraseModel;
        } else return null;
    }
}
