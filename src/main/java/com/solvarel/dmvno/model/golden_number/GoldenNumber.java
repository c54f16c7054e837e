package com.solvarel.dmvno.model.golden_number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged response wrapper holding page counters and the results list. All counters are boxed, so
 * keys absent from the JSON stay null rather than 0.
 */
public class GoldenNumber {

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("pages")
    private Integer pages;

    @Expose
    @SerializedName("size")
    private Integer size;

    @Expose
    @SerializedName("start")
    private Integer start;

    @Expose
    @SerializedName("total")
    private Integer total;

    public GoldenNumber() {
    }

    /**
     * @return The page
     */
    public Integer getPage() {
        return page;
    }

    /**
     * @param page The page
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * @return The results
     */
    @SerializedName("results")
    public List<Result> getResults() {
        // May return null when the response had no results key.
        return results;
    }

    /**
     * @param results The results
     */
    public void setResults(List<Result> results) {
        this.results = results;
    }

    /**
     * Starts as null, not as an empty list, so check before iterating.
     */
    @Expose
    @SerializedName("results")
    private List<Result> results = null;

    /**
     * @return The pages
     */
    public Integer getPages() {
        return pages;
    }

    /**
     * @param pages The pages
     */
    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * @return The size
     */
    public Integer getSize() {
        return size;
    }

    /**
     * @param size The size
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * @return The start
     */
    public Integer getStart() {
        return start;
    }

    /**
     * @param start The start
     */
    public void setStart(Integer start) {
        this.start = start;
    }

    /**
     * @return The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * @param total The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

}
