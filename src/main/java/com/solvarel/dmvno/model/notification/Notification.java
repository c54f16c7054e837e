package com.solvarel.dmvno.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson model, not a Realm object. Every field stays null when the payload lacks its key.
 * msgId is the only numeric field and is boxed, so unboxing it without a null check can throw.
 */
public class Notification {

    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("msgId")
    @Expose
    private Integer msgId;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("screen")
    @Expose
    private String screen;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * @return The body
     */
    public String getBody() {
        return body;
    }

    /**
     * @return The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @return The msgId
     */
    public Integer getMsgId() {
        return msgId;
    }

    /**
     * @return The page
     */
    public String getPage() {
        return page;
    }

    /**
     * @return The screen
     */
    public String getScreen() {
        return screen;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param body The body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * @param itemId The itemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @param msgId The msgId
     */
    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    /**
     * @param page The page
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * @param screen The screen
     */
    public void setScreen(String screen) {
        this.screen = screen;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
