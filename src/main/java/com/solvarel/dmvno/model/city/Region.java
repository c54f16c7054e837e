/*
 * Gson model pairing a boxed numeric id with a Description name, read from the JSON keys id and
 * name. The accessors use the fields directly, and nothing here goes through Realm.
 */
package com.solvarel.dmvno.model.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class Region {


    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private Description name;

    public Integer getId() {
        return id;
    }

    public Description getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(Description name) {
        this.name = name;
    }

}
