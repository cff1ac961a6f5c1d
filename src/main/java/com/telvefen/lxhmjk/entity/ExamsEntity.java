/*
 * Immutable record of one mock exam result: its examination type and whether it passed.
 */
package com.telvefen.lxhmjk.entity;

/** One finished mock exam. */
public class ExamsEntity {
    private final String examinationType;
    /**
     * Stored as 1 or 0 in the exams table.
     */
    private final boolean isEligible;

    public ExamsEntity(String examinationType, boolean isEligible) {
        this.examinationType = examinationType;
        this.isEligible = isEligible;
    }

    public String getExaminationType() {
        return examinationType;
    }

    public boolean getIsEligible() {
        return isEligible;
    }
}
