/*
 * Declares getter and setter pairs for five persisted properties, two LocalizedString links plus a
 * Double and two Strings, which LeftoverRealmProxy implements over its table row.
 */
package io.realm;

import app.model.LocalizedString;

/**
 * The LocalizedString setters are named h and c, not realmSet$.
 */
public interface LeftoverRealmInterface {
    public LocalizedString realmGet$leftoverRounded();
    public void realmSet$leftoverRounded(LocalizedString value);
    /**
     * The boxed Double lets a stored null differ from zero.
     */
    public Double realmGet$leftover();
    public void realmSet$leftover(Double value);
    public String realmGet$leftoverUnit();
    public void realmSet$leftoverUnit(String value);
    public LocalizedString realmGet$typeName();
    public void realmSet$typeName(LocalizedString value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
