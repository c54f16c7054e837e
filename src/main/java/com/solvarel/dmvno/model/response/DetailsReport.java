package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.detailing.DetailSection;

import java.util.List;

/**
 * The consumption of a period grouped into sections of transaction groups: sections for what was
 * spent, otherSections for the rest (top-ups). Either list is null when its key is missing.
 */
public class DetailsReport {

    @SerializedName("sections")
    @Expose
    private List<DetailSection> sections;

    @SerializedName("otherSections")
    @Expose
    private List<DetailSection> otherSections;

    public List<DetailSection> getSections() {
        return sections;
    }

    public List<DetailSection> getOtherSections() {
        return otherSections;
    }
}
