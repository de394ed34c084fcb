/*
 * Holds a feedback comment and a star count with plain getters and setters; starCount is 0 until
 * set.
 */
package com.altevik.android.data.entity;

@SuppressWarnings("unused")
public class FeedbackEntity {

    private String comment;
    private int    starCount;

    public String getComment() {
        return comment;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setStarCount(final int starCount) {
        this.starCount = starCount;
    }
}
