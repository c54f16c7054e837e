/*
 * Declares getter and setter pairs for a chat record's ids for the record, session and upload,
 * plus chat status, type, message text, operator name, avatar fields and a timestamp.
 */
package io.realm;

/**
 * Every accessor uses String or boxed Long, so each field can hold null.
 */
public interface ChatDataRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$chatStatus();
    public void realmSet$chatStatus(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$uploadId();
    public void realmSet$uploadId(String value);
    /**
     * timestamp is the only field not typed String, and it is held as a Long.
     */
    public Long realmGet$timestamp();
    public void realmSet$timestamp(Long value);
    public String realmGet$operatorName();
    public void realmSet$operatorName(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    /**
     * Although the name mentions a bitmap, the type is String, so whatever it holds is stored and
     * returned as text.
     */
    public String realmGet$avatarImageBitmap();
    public void realmSet$avatarImageBitmap(String value);
}
