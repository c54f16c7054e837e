/*
 * Holds the Nps section of the dashboard: an integer id, an integer scale, a type string and two
 * Description texts. Gson reads it from the nps key of the dashboard JSON, and Realm stores it as
 * a row without a primary key. All access goes through the realmGet$/realmSet$ accessors, so a
 * Realm proxy can substitute stored values for the fields.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.TextItemRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The accessor interface it implements is TextItemRealmInterface. The realmGet$/realmSet$
 * overrides below satisfy that interface.
 */
public class Nps extends RealmObject implements TextItemRealmInterface {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private Description title;
    /**
     * Integer rather than int, so id and scale are null when the JSON omits them; callers must
     * check before unboxing.
     */
    @Expose
    @SerializedName("scale")
    private Integer scale;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("text")
    private Description text;

    /**
     * Only a Realm proxy subclass passes this check; it receives its object context before any
     * accessor runs.
     */
    public Nps() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return this.realmGet$id();
    }

    public Integer getScale() {
        return this.realmGet$scale();
    }

    public Description getText() {
        return this.realmGet$text();
    }

    public Description getTitle() {
        return this.realmGet$title();
    }

    public String getType() {
        return this.realmGet$type();
    }

    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public void setScale(Integer scale) {
        this.realmSet$scale(scale);
    }

    public void setText(Description text) {
        this.realmSet$text(text);
    }

    public void setTitle(Description title) {
        this.realmSet$title(title);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    /**
     * Base accessors read the fields directly; a managed proxy overrides them to use the stored
     * row.
     */
    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public Integer realmGet$scale() {
        return this.scale;
    }

    @Override
    public Description realmGet$text() {
        return this.text;
    }

    @Override
    public Description realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public void realmSet$scale(Integer value) {
        this.scale = value;
    }

    @Override
    public void realmSet$text(Description value) {
        this.text = value;
    }

    @Override
    public void realmSet$title(Description value) {
        this.title = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
