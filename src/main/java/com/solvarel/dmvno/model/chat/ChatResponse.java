/*
 * Gson model of a chat reply envelope: a success flag, error text, action, statusId and the list
 * of ChatItem replies. The class is not a RealmObject; only its list uses Realm's RealmList type.
 */
package com.solvarel.dmvno.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ChatResponse {
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("statusId")
    private Integer statusId;
    /**
     * Null when the JSON has no responses key; an unmanaged RealmList works as a plain in-memory
     * list.
     */
    @Expose
    @SerializedName("responses")
    private RealmList<ChatItem> responses = null;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public RealmList<ChatItem> getResponses() {
        return responses;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResponses(RealmList<ChatItem> responses) {
        this.responses = responses;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
