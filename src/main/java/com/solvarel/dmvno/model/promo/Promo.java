/*
 * Holds a promotion made of three Description values (description, title and url) as a Realm
 * object that Gson also fills from JSON. Every public getter and setter forwards to the matching
 * realmGet$ or realmSet$ method. A Realm proxy subclass that overrides them therefore redirects
 * all access to the database, while an unmanaged instance reads and writes its own fields.
 */
package com.solvarel.dmvno.model.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PromoRealmInterface;
public class Promo  extends RealmObject implements PromoRealmInterface {
    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("title")
    private Description title;
    /**
     * url is typed as Description rather than String, so callers read it the same way as the title
     * and description.
     */
    @Expose
    @SerializedName("url")
    private Description url;

    public Promo() {
        // a managed proxy sets up its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public Description getTitle() {
        return realmGet$title();
    }

    public Description getUrl() {
        return realmGet$url();
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public void setTitle(final Description title) {
        realmSet$title(title);
    }

    public void setUrl(Description url) {
        realmSet$url(url);
    }

    @Override
    public Description realmGet$description() {
        return description;
    }

    @Override
    public Description realmGet$title() {
        return title;
    }

    @Override
    public Description realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(Description title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(Description url) {
        this.url = url;
    }
}
