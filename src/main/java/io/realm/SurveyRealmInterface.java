/*
 * Declares getter and setter pairs for five values, id, type, scale, title and text, with title
 * and text typed LocalizedString; SurveyRealmProxy implements it.
 */
package io.realm;

import app.model.LocalizedString;

public interface SurveyRealmInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$scale();
    public void realmSet$scale(Integer value);
    public LocalizedString realmGet$title();
    public void realmSet$title(LocalizedString value);
    public LocalizedString realmGet$text();
    public void realmSet$text(LocalizedString value);
}
