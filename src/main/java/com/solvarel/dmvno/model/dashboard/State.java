/*
 * Holds one dashboard state entry that Gson fills from JSON and Realm can store: an action string,
 * two Description texts and a state id. Public getters and setters route through the realmGet$ and
 * realmSet$ accessors, so a managed Realm proxy can override them and serve stored values while a
 * plain instance uses its own fields.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StateRealmInterface;
public class State extends RealmObject implements StateRealmInterface {

    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("actionName")
    private Description actionName;
    @Expose
    @SerializedName("description")
    private Description description;
    @SerializedName("stateId")
    private String stateId;

    /**
     * Public no-argument constructor required by Realm; it sets no field, so all four start as
     * null.
     */
    public State() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAction() {
        return realmGet$action();
    }

    public Description getActionName() {
        return realmGet$actionName();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public String getStateId() {
        return realmGet$stateId();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public void setActionName(Description actionName) {
        realmSet$actionName(actionName);
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public void setStateId(String stateId) {
        realmSet$stateId(stateId);
    }

    @Override
    public String realmGet$action() {
        return this.action;
    }

    @Override
    public Description realmGet$actionName() {
        return this.actionName;
    }

    @Override
    public Description realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$stateId() {
        return this.stateId;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$actionName(Description actionName) {
        this.actionName = actionName;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    /**
     * Only assigns the field; no realmSet$ method here checks for null.
     */
    @Override
    public void realmSet$stateId(String stateId) {
        this.stateId = stateId;
    }
}
