/*
 * Holds a review id and three lists of message strings, forbidden, caution and prompt. All three
 * lists start empty, and isEmpty reports whether all three are still empty.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionRationalModel {
    private String autoReviewId;
    private List<String> forbidden = new ArrayList<>();
    private List<String> caution = new ArrayList<>();
    private List<String> prompt = new ArrayList<>();

    public String getAutoReviewId() {
        return autoReviewId;
    }

    public List<String> getPrompt() {
        return prompt;
    }

    public List<String> getCaution() {
        return caution;
    }

    public List<String> getForbidden() {
        return forbidden;
    }

    public void setForbidden(List<String> forbidden) {
        this.forbidden = forbidden;
    }

    public void setCaution(List<String> caution) {
        this.caution = caution;
    }

    public void setPrompt(List<String> prompt) {
        this.prompt = prompt;
    }

    /**
     * True only when ListUtils.isEmpty holds for all three lists; a single entry in any one of
     * them makes it false. Example: empty forbidden and caution lists with one prompt entry give
     * false.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(forbidden) && ListUtils.isEmpty(caution) && ListUtils.isEmpty(prompt);
    }

    public void setAutoReviewId(String autoReviewId) {
        this.autoReviewId = autoReviewId;
    }
}
