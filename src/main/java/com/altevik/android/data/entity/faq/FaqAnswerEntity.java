/*
 * Stores one FAQ question and its answer. Gson reads them from JSON and Realm persists them. The
 * id, question and answer come from JSON keys. The sub-theme name and id have setters so they can
 * be assigned after parsing.
 */
package com.altevik.android.data.entity.faq;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

/**
 * Сущность для ответа в разделе FAQ
 *
 */
public class FaqAnswerEntity implements RealmModel {
    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    private String subThemeName;

    private String subThemeId;

    public FaqAnswerEntity() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {

        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSubThemeId() {
        return subThemeId;
    }

    public String getSubThemeName() {
        return subThemeName;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSubThemeId(String subThemeId) {
        this.subThemeId = subThemeId;
    }

    public void setSubThemeName(String subThemeName) {
        this.subThemeName = subThemeName;
    }
}
