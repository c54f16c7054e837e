/*
 * Plain Gson model for one city: the JSON keys code, description, id and name fill the four
 * fields. Every getter and setter reads or writes its field directly, with no Realm accessors in
 * between.
 */
package com.solvarel.dmvno.model.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class City {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private Description description;
    /**
     * The id is boxed, so it stays null when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private Description name;

    public String getCode() {
        return code;
    }

    public Description getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Description getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(Description name) {
        this.name = name;
    }

}
