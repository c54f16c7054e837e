/*
 * Realm-stored model of a button attached to a chat reply, holding a name, a url with a
 * targetBlank flag, and schemaId and stepId.
 */
package com.solvarel.dmvno.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChatButton extends RealmObject {
    @SerializedName("buttonId")
    private String buttonId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("schemaId")
    private String schemaId;
    @Expose
    @SerializedName("stepId")
    private String stepId;
    /**
     * Boxed, so a missing targetBlank key leaves null rather than false.
     */
    @Expose
    @SerializedName("targetBlank")
    private Boolean targetBlank;
    @Expose
    @SerializedName("url")
    private String url;

    public String getButtonId() {
        return buttonId;
    }

    public String getName() {
        return name;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public String getStepId() {
        return stepId;
    }

    public Boolean getTargetBlank() {
        return targetBlank;
    }

    public String getUrl() {
        return url;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setTargetBlank(Boolean targetBlank) {
        this.targetBlank = targetBlank;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
