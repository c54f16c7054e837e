/*
 * Holds one dashboard status entry that Gson fills from JSON and Realm can store: a code, a
 * description, an action text with its URL, and a color string. Every field carries @Expose, so
 * all five take part when Gson is set to require it. There is no @PrimaryKey, so nothing here
 * keeps two stored statuses from sharing a code. Each public accessor delegates to the realmGet$
 * or realmSet$ method that a managed proxy overrides.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StatusRealmInterface;
public class Status extends RealmObject implements StatusRealmInterface {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("actionText")
    private Description actionText;
    /**
     * Kept exactly as received, with no parsing or format check here, so any consumer must handle
     * a null or malformed value.
     */
    @Expose
    @SerializedName("actionUrl")
    private String actionUrl;
    /**
     * A plain String, like actionUrl, that is not converted into a color value in this class.
     */
    @Expose
    @SerializedName("color")
    private String color;

    /**
     * Public no-argument constructor required by Realm; every field starts as null.
     */
    public Status() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Description getActionText() {
        return realmGet$actionText();
    }

    public String getActionUrl() {
        return realmGet$actionUrl();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getColor() {
        return realmGet$color();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public void setActionText(Description actionText) {
        realmSet$actionText(actionText);
    }

    public void setActionUrl(String actionUrl) {
        realmSet$actionUrl(actionUrl);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    /**
     * Backs getActionText; on a plain instance it returns the held Description object itself.
     */
    @Override
    public Description realmGet$actionText() {
        return this.actionText;
    }

    @Override
    public String realmGet$actionUrl() {
        return this.actionUrl;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public Description realmGet$description() {
        return this.description;
    }

    @Override
    public void realmSet$actionText(Description actionText) {
        this.actionText = actionText;
    }

    @Override
    public void realmSet$actionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    /**
     * Like each realmSet$ method here, it assigns the field directly with no check.
     */
    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }
}
