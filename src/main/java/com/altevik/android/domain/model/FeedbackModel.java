package com.altevik.android.domain.model;

/**
 * A rating of the app with its comment.
 */
public class FeedbackModel {
    private String comment;
    private int starCount;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
