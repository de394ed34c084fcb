package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.QuestionModel;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a domain question to the parcelable question that the survey pages show. A null model maps
 * to null, and null answer variants stay null.
 */
public class QuestionViewModelMapper extends BasePresentationMapper<QuestionModel, QuestionViewModel> {

    @Override
    public QuestionViewModel transformFrom(QuestionModel model) {
        if (model != null) {
            QuestionViewModel question = new QuestionViewModel();
            question.setId(model.getId());
            question.setType(model.getType());
            question.setTitle(model.getTitle());
            question.setDescription(model.getDescription());
            question.setImage(model.getImage());
            question.setLast(model.isLast());
            question.setFirst(model.isFirst());
            question.setMandatory(model.isMandatory());
            question.setMaxToAnswer(model.getMaxToAnswer());
            if (model.getAnswerVariants() != null) {
                List<QuestionViewModel.AnswerVariant> variants = new ArrayList<>();
                for (QuestionModel.AnswerVariant variant : model.getAnswerVariants()) {
                    variants.add(new QuestionViewModel.AnswerVariant(variant.getId(), variant.getVariant()));
                }
                question.setAnswerVariants(variants);
            }
            return question;
        }
        return null;
    }
}
