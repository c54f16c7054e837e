/*
 * Describes a paged number search for Gson: a number pattern, a set of category ids, and limit and
 * offset values.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Set;

public class NumberSearchRequest {
    @Expose
    @SerializedName("categories")
    private Set<Integer> categories = null;
    @Expose
    @SerializedName("limit")
    private Integer limit;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("offset")
    private Integer offset;

    /**
     * Stores the given set reference as is. Gson writes it as a JSON array in the set's iteration
     * order. A null set leaves the key out by default.
     */
    public NumberSearchRequest(Set<Integer> categories, Integer limit, String number, Integer offset) {
        this.categories = categories;
        this.limit = limit;
        this.number = number;
        this.offset = offset;
    }
}
