package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.view_model.QuestionViewModel;

import java.util.List;

public interface ChooseVariantQuestionContract {

    interface View extends BaseView<MessagesActivity> {
        /**
         * Implementations cast their parent fragment, so the host must implement SurveyContract.View.
         */
        SurveyContract.View getParentView();

        void setDescription(String description);

        void setLoading(boolean loading);

        void setNextButtonEnabled(boolean enabled);

        void setNextButtonText(String text);

        void setTitle(String title);

        /**
         * True enables multiple choice. The presenter passes true for question type 2.
         */
        void setVariants(List<QuestionViewModel.AnswerVariant> answerVariants, boolean multipleChoice);
    }

    interface Presenter extends BasePresenter<ChooseVariantQuestionContract.View> {
        void saveAnswer();

        /**
         * The given list replaces any earlier selection rather than adding to it.
         */
        void variantsChanged(List<String> list);
    }
}
