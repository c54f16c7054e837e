/*
 * Realm-backed Gson model for a block made of a name and a content Description; AvailableBundle
 * keeps a list of these. The public getters and setters never read the fields themselves. They
 * call realmGet$ and realmSet$, which use the fields on a plain instance and are overridden on a
 * managed Realm proxy to reach the stored row.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.AccordeonRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Accordeon extends RealmObject implements AccordeonRealmInterface {


    @SerializedName("content")
    @Expose
    private Description content;
    @SerializedName("name")
    @Expose
    private Description name;

    public Accordeon() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     *
     * @return
     * The content
     */
    public Description getContent() {
        return realmGet$content();
    }

    /**
     *
     * @param content
     * The content
     */
    public void setContent(Description content) {
        realmSet$content(content);
    }

    /**
     *
     * @return
     * The name
     */
    public Description getName() {
        return realmGet$name();
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(Description name) {
        realmSet$name(name);
    }

    /**
     * On a managed proxy these accessors are replaced and the Java fields stay unset, so other
     * code must go through them rather than through the fields.
     */
    @Override
    public Description realmGet$content() {
        return content;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$content(Description value) {
        this.content = value;
    }

    @Override
    public void realmSet$name(Description value) {
        this.name = value;
    }
}
