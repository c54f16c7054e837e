/*
 * Realm-stored model of a file attached to a chat reply, holding the name and url from the JSON
 * keys of the same names; either stays null when its key is absent.
 */
package com.solvarel.dmvno.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChatFile extends RealmObject {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
