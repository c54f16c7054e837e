/*
 * Holds three Description texts for a detailing summary: a name, a charges text and an incoming
 * text. Gson reads them from JSON and Realm stores them, and the class carries no numbers of its
 * own. Public getters and setters forward to realmGet$ and realmSet$, which a managed proxy
 * overrides to reach the database instead of the fields.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SummaryRealmInterface;
public class Summary extends RealmObject implements SummaryRealmInterface {

    @SerializedName("chargesText")
    @Expose
    private Description chargesText;
    @SerializedName("incomingText")
    @Expose
    private Description incomingText;
    @SerializedName("name")
    @Expose
    private Description name;

    /**
     * Context injection happens only for Realm proxy subclasses.
     */
    public Summary() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Description getChargesText() {
        return realmGet$chargesText();
    }

    public Description getIncomingText() {
        return realmGet$incomingText();
    }

    public Description getName() {
        return realmGet$name();
    }

    public void setChargesText(Description chargesText) {
        realmSet$chargesText(chargesText);
    }

    public void setIncomingText(Description incomingText) {
        realmSet$incomingText(incomingText);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    @Override
    public Description realmGet$chargesText() {
        return chargesText;
    }

    @Override
    public Description realmGet$incomingText() {
        return incomingText;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    /**
     * The parameter is named description in all three realmSet$ methods. Each one writes only its
     * own field, which here is chargesText.
     */
    @Override
    public void realmSet$chargesText(Description description) {
        this.chargesText = description;
    }

    @Override
    public void realmSet$incomingText(Description description) {
        this.incomingText = description;
    }

    @Override
    public void realmSet$name(Description description) {
        this.name = description;
    }
}
