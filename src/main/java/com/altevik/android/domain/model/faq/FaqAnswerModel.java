package com.altevik.android.domain.model.faq;

import java.util.Objects;

/**
 * One question of the help section with its answer.
 */
public class FaqAnswerModel {
    private String id;
    private String question;
    private String answer;
    private String subThemeId;
    private String subThemeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSubThemeId() {
        return subThemeId;
    }

    public void setSubThemeId(String subThemeId) {
        this.subThemeId = subThemeId;
    }

    public String getSubThemeName() {
        return subThemeName;
    }

    public void setSubThemeName(String subThemeName) {
        this.subThemeName = subThemeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FaqAnswerModel that = (FaqAnswerModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(question, that.question)
                && Objects.equals(answer, that.answer)
                && Objects.equals(subThemeId, that.subThemeId)
                && Objects.equals(subThemeName, that.subThemeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, question, answer, subThemeId, subThemeName);
    }
}
