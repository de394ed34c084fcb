package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import androidx.annotation.Nullable;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Implementations back the free-text survey question screen; a null or empty answer means an
 * optional question is being skipped.
 */
public interface AnswerInputQuestionContract$Presenter extends BasePresenter<AnswerInputQuestionContract$View> {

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
