/*
 * Holds one question row: the five constructor fields are fixed, while the reply and the wrong and
 * collected flags change as the user answers and collects. DbHelper writes all eight fields as one
 * row.
 */
package com.telvefen.lxhmjk.entity;

/**
 * One answered question, keyed by the question's id. Options stand one per line, each starting
 * with its letter; answer and reply are such letters.
 */
public class SubjectEntity {
    /**
     * Primary key of the subject table, so saving another entity with this id replaces the stored
     * row.
     */
    private final long id;
    private final String examinationType;
    private final String question;
    private final String options;
    private final String answer;
    /**
     * Null until an answer is given; DriveExamsActivity refuses to collect while it is null.
     */
    private String reply;
    private boolean isWrongSubject;
    private boolean collected;

    public SubjectEntity(long id, String examinationType, String question, String options, String answer) {
        this.id = id;
        this.examinationType = examinationType;
        this.question = question;
        this.options = options;
        this.answer = answer;
    }

    public long getId() {
        return id;
    }

    public String getExaminationType() {
        return examinationType;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public boolean getIsWrongSubject() {
        return isWrongSubject;
    }

    public void setIsWrongSubject(boolean isWrongSubject) {
        this.isWrongSubject = isWrongSubject;
    }

    public boolean getCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
