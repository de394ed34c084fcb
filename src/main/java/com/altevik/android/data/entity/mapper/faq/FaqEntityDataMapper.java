/*
 * Converts a FaqEntity tree into a FaqModel tree. Scalar fields are copied directly. Nested
 * sub-themes, which are FaqEntity objects too, go back through this same mapper, and attached
 * answers go to the injected FaqAnswerEntityDataMapper. A null entity yields a blank model rather
 * than null.
 */
package com.altevik.android.data.entity.mapper.faq;

import com.altevik.android.data.entity.FaqEntity;
import com.altevik.android.data.entity.faq.FaqAnswerEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.faq.FaqModel;

import io.realm.RealmList;

public class FaqEntityDataMapper extends BaseMapper<FaqEntity, FaqModel> {

    private final FaqAnswerEntityDataMapper faqAnswerEntityDataMapper;

    public FaqEntityDataMapper(final FaqAnswerEntityDataMapper faqAnswerEntityDataMapper) {
        this.faqAnswerEntityDataMapper = faqAnswerEntityDataMapper;
    }

    @Override
    public FaqEntity transformTo(FaqModel modelObject) {
        return null;
    }

    @Override
    public FaqModel transformFrom(FaqEntity entityObject) {
        // Created up front so that a null entity still returns an empty model instead of null.
        FaqModel objectModel = new FaqModel();
        if (entityObject != null) {
            objectModel.setId(entityObject.getId());
            objectModel.setAlias(entityObject.getAlias());
            objectModel.setName(entityObject.getName());
            objectModel.setDescription(entityObject.getDescription());
            objectModel.setImageUrl(entityObject.getImageUrl());
            objectModel.setParentId(entityObject.getParentId());
            objectModel.setParentName(entityObject.getParentName());
            RealmList<FaqEntity> faqSubThemeEntityList = entityObject.getFaqSubThemeEntityList();
            RealmList<FaqAnswerEntity> faqAnswerEntityList = entityObject.getFaqAnswerEntityList();
            // A null list is skipped, leaving the model's list at whatever FaqModel starts with,
            // not at an empty list.
            if (faqSubThemeEntityList != null) {
                // Sub-themes are themselves FaqEntity objects, so they go through this mapper's
                // list overload of transformFrom, which nests models as deep as the stored
                // hierarchy goes.
                objectModel.setFaqSubThemeModelList(transformFrom(faqSubThemeEntityList));
            }
            if (faqAnswerEntityList != null) {
                // Answer conversion is delegated so that the answer field mapping lives in one
                // place.
                objectModel.setFaqAnswerModelList(faqAnswerEntityDataMapper.transformFrom(faqAnswerEntityList));
            }
        }
        return objectModel;
    }

}
