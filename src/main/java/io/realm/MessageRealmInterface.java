package io.realm;

/**
 * Accessors for the five Message fields that MessageRealmProxy implements. All types are boxed, so
 * null is allowed.
 */
public interface MessageRealmInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Integer realmGet$typeId();
    public void realmSet$typeId(Integer value);
    public Boolean realmGet$read();
    public void realmSet$read(Boolean value);
}
