/*
 * Plain holder for one survey answer: survey id and version, question id and type, and the reply
 * as free text, a list of choices, a rating or an agreement flag. It is neither a Realm model nor
 * Gson-annotated, and each accessor reads or writes its field directly.
 */
package com.altevik.android.data.entity.survey;

import java.util.List;

public class AnswerEntity
{
    private String surveyId;
    private String surveyVersion;
    private String questionId;
    /**
     * Primitive fields default to 0 or false when never set, so an unset rating or type cannot be
     * told apart from a set zero.
     */
    private int questionType;
    private String answer;
    private List<String> choices;
    private int rating;
    private boolean agreed;

    public String getAnswer()
    {
        return answer;
    }

    public List<String> getChoices()
    {
        return choices;
    }

    public String getQuestionId()
    {
        return questionId;
    }

    public int getQuestionType()
    {
        return questionType;
    }

    public int getRating()
    {
        return rating;
    }

    public String getSurveyId()
    {
        return surveyId;
    }

    public String getSurveyVersion()
    {
        return surveyVersion;
    }

    public boolean isAgreed()
    {
        return agreed;
    }

    public void setAgreed(boolean agreed)
    {
        this.agreed = agreed;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show up here.
     */
    public void setChoices(List<String> choices)
    {
        this.choices = choices;
    }

    public void setQuestionId(String questionId)
    {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType)
    {
        this.questionType = questionType;
    }

    public void setRating(int rating)
    {
        this.rating = rating;
    }

    public void setSurveyId(String surveyId)
    {
        this.surveyId = surveyId;
    }

    public void setSurveyVersion(String surveyVersion)
    {
        this.surveyVersion = surveyVersion;
    }
}
