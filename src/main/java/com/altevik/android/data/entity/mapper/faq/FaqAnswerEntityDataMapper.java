/*
 * Converts a stored FaqAnswerEntity into a FaqAnswerModel, copying id, question, answer and
 * sub-theme id field by field. FaqEntityDataMapper uses it for the answers attached to each theme.
 */
package com.altevik.android.data.entity.mapper.faq;

import com.altevik.android.data.entity.faq.FaqAnswerEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.faq.FaqAnswerModel;

public class FaqAnswerEntityDataMapper extends BaseMapper<FaqAnswerEntity, FaqAnswerModel> {

    @Override
    public FaqAnswerEntity transformTo(FaqAnswerModel modelObject) {
        return null;
    }

    @Override
    public FaqAnswerModel transformFrom(FaqAnswerEntity entityObject) {
        // The model is created before the null check. A null entity therefore yields a model with
        // unset fields, and transformFrom never returns null.
        FaqAnswerModel faqAnswer = new FaqAnswerModel();
        if (entityObject != null) {
            faqAnswer.setId(entityObject.getId());
            faqAnswer.setQuestion(entityObject.getQuestion());
            faqAnswer.setAnswer(entityObject.getAnswer());
            faqAnswer.setSubThemeId(entityObject.getSubThemeId());
        }
        return faqAnswer;
    }

}
