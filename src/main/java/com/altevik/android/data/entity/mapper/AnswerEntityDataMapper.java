/*
 * Converts survey answers in both directions between the data-layer AnswerEntity and the domain
 * AnswerModel, copying one field at a time. Both methods return null for a null input instead of
 * throwing. BaseMapper's list overloads call these methods once per element, so a null item in a
 * list becomes a null item in the result.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.survey.AnswerEntity;
import com.altevik.android.domain.model.AnswerModel;

import javax.inject.Inject;

public class AnswerEntityDataMapper extends BaseMapper<AnswerEntity, AnswerModel> {

    @Inject
    public AnswerEntityDataMapper() {
    }

    @Override
    public AnswerModel transformFrom(AnswerEntity sourceEntity) {
        AnswerModel answerModel = null;
        if (sourceEntity != null) {
            answerModel = new AnswerModel();
            answerModel.setSurveyId(sourceEntity.getSurveyId());
            answerModel.setSurveyVersion(sourceEntity.getSurveyVersion());
            answerModel.setQuestionId(sourceEntity.getQuestionId());
            answerModel.setQuestionType(sourceEntity.getQuestionType());
            answerModel.setRating(sourceEntity.getRating());
            answerModel.setAnswer(sourceEntity.getAnswer());
            answerModel.setAgreed(sourceEntity.isAgreed());
            // Choices are assigned as whatever getChoices returns, and no copy is made here.
            // Agreed is read with isAgreed and written with setAgreed in both directions.
            answerModel.setChoices(sourceEntity.getChoices());
        }
        return answerModel;
    }

    @Override
    public AnswerEntity transformTo(AnswerModel sourceModel) {
        AnswerEntity answerEntity = null;
        if (sourceModel != null) {
            answerEntity = new AnswerEntity();
            answerEntity.setSurveyId(sourceModel.getSurveyId());
            answerEntity.setSurveyVersion(sourceModel.getSurveyVersion());
            answerEntity.setQuestionId(sourceModel.getQuestionId());
            answerEntity.setQuestionType(sourceModel.getQuestionType());
            answerEntity.setRating(sourceModel.getRating());
            answerEntity.setAnswer(sourceModel.getAnswer());
            answerEntity.setAgreed(sourceModel.isAgreed());
            answerEntity.setChoices(sourceModel.getChoices());
        }
        return answerEntity;
    }
}
