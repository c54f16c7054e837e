/*
 * Realm-stored chat reply parsed from JSON: response text, creation time, an optional file and
 * buttons, operator connection state and assessParam. Three unannotated fields hold values set in
 * code, and getShortResponse derives a preview from response.
 */
package com.solvarel.dmvno.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChatItem extends RealmObject {
    @Expose
    @SerializedName("buttons")
    private RealmList<ChatButton> buttons;
    @Expose
    @SerializedName("file")
    private ChatFile file;
    @Expose
    @SerializedName("createdAt")
    private Long createdAt;
    @Expose
    @SerializedName("operatorConnected")
    private Boolean operatorConnected;
    @Expose
    @SerializedName("response")
    private String response;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * getShortResponse never reads this field and always derives its result from response; Realm
     * still stores whatever setShortResponse puts here.
     */
    private String shortResponse;
    @Expose
    @SerializedName("assessParam")
    private String assessParam;
    /**
     * imageBitmapString and type have no Gson annotations: a default Gson maps them by field name,
     * while one limited to exposed fields skips them. Realm stores them either way.
     */
    private String imageBitmapString;
    private String type;

    public String getAssessParam() {
        return assessParam;
    }

    public RealmList<ChatButton> getButtons() {
        return buttons;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public ChatFile getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public String getImageBitmapString() {
        return imageBitmapString;
    }

    public Boolean getOperatorConnected() {
        return operatorConnected;
    }

    public String getResponse() {
        return response;
    }

    public String getShortResponse() {
        // Cuts at 70 chars: a 100-char response returns its first 70 chars plus "...", 73 in all;
        // a response of 70 chars or fewer, or null, comes back unchanged.
        if (response != null && response.length() > 70) {
            return response.substring(0, 70) + "...";
        } else {
            return response;
        }
    }

    public String getType() {
        return type;
    }

    public void setAssessParam(String assessParam) {
        this.assessParam = assessParam;
    }

    public void setButtons(RealmList<ChatButton> buttons) {
        this.buttons = buttons;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFile(ChatFile file) {
        this.file = file;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageBitmapString(String imageBitmapString) {
        this.imageBitmapString = imageBitmapString;
    }

    public void setOperatorConnected(Boolean operatorConnected) {
        this.operatorConnected = operatorConnected;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setShortResponse(String shortResponse) {
        this.shortResponse = shortResponse;
    }

    public void setType(String type) {
        this.type = type;
    }
}
