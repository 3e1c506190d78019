/*
 * A quiz: a title, a color and a text color, and an array of answers, each with a code, its text
 * and a message. Every value is read-only here and null until filled from outside.
 */
package com.sybevo.wynk.model;

public class QuizCampaignModel {
    private Answer[] answers;
    private String color;
    private String textColor;
    private String title;

    public Answer[] getAnswers() {
        return answers;
    }

    public String getColor() {
        return color;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static, so an Answer can be built without an outer quiz instance.
     */
    public static class Answer {
        private String cod;
        private String message;
        private String text;

        public String getCod() {
            return cod;
        }

        public String getMessage() {
            return message;
        }

        public String getText() {
            return text;
        }
    }
}
