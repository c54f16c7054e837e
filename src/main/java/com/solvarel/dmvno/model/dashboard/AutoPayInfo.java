/*
 * Persists a dashboard auto-payment entry as a Realm object that Gson fills from the "text" and
 * "amount" keys: a Description text and a nullable Double amount. The public getters and setters
 * always delegate to the realmGet$/realmSet$ methods rather than touching the fields.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AutoPayInfoRealmInterface;
public class AutoPayInfo extends RealmObject implements AutoPayInfoRealmInterface {

    @Expose
    @SerializedName("text")
    private Description text;

    @Expose
    @SerializedName("amount")
    private Double amount;

    public AutoPayInfo() {
        // When Realm creates this class as a managed proxy, the proxy must receive its object
        // context here before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public Description getText() {
        return realmGet$text();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setText(Description text) {
        realmSet$text(text);
    }

    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public Description realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$text(Description text) {
        this.text = text;
    }
}
