package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract$View;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.List;

public interface ChoosePhotoQuestionContract$View extends BaseView<MessagesActivity> {

    /**
     * The survey page that hosts this question. The next question, page removal and scroll locking
     * all go through it.
     */
    SurveyContract$View getParentView();

    void setDescription(String description);

    void setLoading(boolean loading);

    void setNextButtonEnabled(boolean enabled);

    void setNextButtonText(String text);

    void setTitle(String title);

    /**
     * enabled decides whether the photos can be tapped.
     */
    void setVariants(List<QuestionViewModel.AnswerVariant> variants, boolean enabled);
}
