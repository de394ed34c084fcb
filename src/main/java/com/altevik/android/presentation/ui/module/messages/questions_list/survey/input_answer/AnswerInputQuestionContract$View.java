package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import androidx.annotation.Nullable;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract$View;

/**
 * The interface of this module which defines the methods and properties that
 * our view must implement. Basically here is written what our view can do.
 */
public interface AnswerInputQuestionContract$View extends BaseView<MessagesActivity> {

    /**
     * Получить ссылку на родительское View
     *
     * @return родительское View
     */
    SurveyContract$View getParentView();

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
