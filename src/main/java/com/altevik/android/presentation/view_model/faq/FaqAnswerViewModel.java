package com.altevik.android.presentation.view_model.faq;

/**
 * A question of the help section with its answer.
 */
public class FaqAnswerViewModel {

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
}
