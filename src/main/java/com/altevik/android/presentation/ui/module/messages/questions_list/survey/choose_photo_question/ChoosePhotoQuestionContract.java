package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.List;

public interface ChoosePhotoQuestionContract {

    interface View extends BaseView<MessagesActivity> {

        /**
         * The survey page that hosts this question. The next question, page removal and scroll locking
         * all go through it.
         */
        SurveyContract.View getParentView();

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

    interface Presenter extends BasePresenter<ChoosePhotoQuestionContract.View> {
        /**
         * Sends the current selection, which may be empty, as the answer to this question.
         */
        void saveAnswer();

        /**
         * Receives the full current selection, which replaces any earlier one.
         */
        void variantChanged(List<String> selectedVariants);
    }
}
