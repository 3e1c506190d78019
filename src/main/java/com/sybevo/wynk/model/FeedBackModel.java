/*
 * Carries one feedback answer: a like flag, a free-text message and a question number. Wrapper
 * types are used, so each value stays null rather than false or zero until set, and unboxing an
 * unset one throws NullPointerException.
 */
package com.sybevo.wynk.model;

public class FeedBackModel {

    private Boolean like;

    private String message;

    private Integer question;

    public Boolean getLike () {
        return like;
    }

    public String getMessage () {
        return message;
    }

    public Integer getQuestion () {
        return question;
    }

    public void setLike (final Boolean like) {
        this.like = like;
    }

    public void setMessage (final String message) {
        this.message = message;
    }

    public void setQuestion (final Integer question) {
        this.question = question;
    }
}
