/*
 * Chat record that Gson fills from JSON and Realm stores as a table row, keyed by id. The
 * sessionId, type, message, uploadId, chat status, operator details, avatar fields and timestamp
 * come from JSON keys, while id has no @Expose, so a Gson instance built to require @Expose leaves
 * it unset. Once the object is managed by Realm, its setters must run inside a write transaction.
 */
package com.solvarel.dmvno.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatData extends RealmObject {

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("uploadId")
    @Expose
    private String uploadId;

    @SerializedName("chatStatus")
    @Expose
    private String chatStatus;

    @SerializedName("operatorName")
    @Expose
    private String operatorName;

    @SerializedName("avatarUrl")
    @Expose
    private String avatarUrl;

    /**
     * Kept as a String column, since Realm and Gson handle it like the other text fields.
     */
    @SerializedName("avatarImageBitmap")
    @Expose
    private String avatarImageBitmap;

    /**
     * Boxed Long so a missing timestamp stays null; check before unboxing or comparing as a
     * primitive.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    /**
     * Realm keeps id unique per table: copyToRealmOrUpdate replaces the row with the same id,
     * while copyToRealm with an existing id throws.
     */
    @PrimaryKey
    public String id;

    /**
     *
     * @return
     * The sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     *
     * @param sessionId
     * The sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The uploadId
     */
    public String getUploadId() {
        return uploadId;
    }

    /**
     *
     * @param uploadId
     * The uploadId
     */
    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    /**
     *
     * @return
     * The chatStatus
     */
    public String getChatStatus() {
        return chatStatus;
    }

    /**
     *
     * @param chatStatus
     * The chatStatus
     */
    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    /**
     *
     * @return
     * The operatorName
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     *
     * @param operatorName
     * The operatorName
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     *
     * @return
     * The avatarUrl
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     *
     * @param avatarUrl
     * The avatarUrl
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarImageBitmap() {
        return avatarImageBitmap;
    }

    public void setAvatarImageBitmap(String avatarImageBitmap) {
        this.avatarImageBitmap = avatarImageBitmap;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getId() {

        return id;
    }

    /**
     * Realm does not allow changing the primary key of an object it already stores, so set the id
     * before the object is first copied into Realm.
     */
    public void setId(String id) {
        this.id = id;
    }

}
