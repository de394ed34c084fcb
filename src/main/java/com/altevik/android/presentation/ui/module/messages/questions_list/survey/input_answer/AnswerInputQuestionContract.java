package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import androidx.annotation.Nullable;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;

public interface AnswerInputQuestionContract {

    /**
     * The interface of this module which defines the methods and properties that
     * our view must implement. Basically here is written what our view can do.
     */
    interface View extends BaseView<MessagesActivity> {

        /**
         * Получить ссылку на родительское View
         *
         * @return родительское View
         */
        SurveyContract.View getParentView();

        /**
         * Задать содержимое вопроса
         *
         * @param description содержимое вопроса
         */
        void setContent(@Nullable String description);

        /**
         * Включить индикацию загрузки
         *
         * @param loading загрузка
         */
        void setLoading(boolean loading);

        /**
         * Задать состояние кнопки "Продолжить"
         *
         * @param enable доступна ли кнопка
         */
        void setNextButtonEnabled(boolean enable);

        /**
         * Задать заголовок кнопки "Продолжить"
         *
         * @param text заголовок кнопки
         */
        void setNextButtonText(String text);

        /**
         * Задать заголовок вопроса
         *
         * @param title заголовок вопроса
         */
        void setTitle(@Nullable String title);
    }

    /**
     * Implementations back the free-text survey question screen; a null or empty answer means an
     * optional question is being skipped.
     */
    interface Presenter extends BasePresenter<AnswerInputQuestionContract.View> {

        /**
         * Отправить ответ на вопрос
         *
         * @param answer ответ
         */
        void sendAnswer(@Nullable String answer);

        /**
         * Валидация заполненности ответа
         *
         * @param answer ответ
         * @return прошло ли валидацию
         */
        boolean validateAnswer(@Nullable String answer);
    }
}
