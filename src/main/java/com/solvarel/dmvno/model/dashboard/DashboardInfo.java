/*
 * Holds one dashboard snapshot that Gson fills from a JSON object and Realm stores as a single row
 * keyed by id. It links nested Realm objects for state, status, country, roaming, Nps and the
 * member and owner sections, plus two lists of bundles and services. Every public getter and
 * setter goes through the matching realmGet$/realmSet$ accessor instead of the field. A Realm
 * proxy subclass overrides those accessors to serve stored data, while a plain instance just reads
 * and writes its own fields. The constructor injects the proxy context first, then clears both
 * lists through those setters.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.family.SebOwner;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Roaming;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DashboardInfoRealmInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DashboardInfo extends RealmObject implements DashboardInfoRealmInterface {

    /**
     * Realm primary key: saving with an update call replaces the stored row that has the same id.
     * A plain insert of an id that is already stored fails instead of creating a duplicate.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @Expose
    @SerializedName("state")
    private State state;
    @Expose
    @SerializedName("status")
    private Status status;
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("sebOwner")
    private SebOwner sebOwner;
    @Expose
    @SerializedName("sebOwnerUrl")
    private Description sebOwnerUrl;
    @Expose
    @SerializedName("sebMember")
    private SebMember sebMember;
    @Expose
    @SerializedName("nps")
    private Nps nps;
    @Expose
    @SerializedName("roaming")
    private Roaming roaming;
    /**
     * Boxed, so a balance or top-up amount missing from the JSON stays null rather than reading as
     * 0.0. Callers have to check for null before unboxing the value.
     */
    @Expose
    @SerializedName("balance")
    private Double balance;
    @Expose
    @SerializedName("topUpAmount")
    private Double topUpAmount;
    @Expose
    @SerializedName("balanceName")
    private Description balanceName;
    /**
     * On an unmanaged instance, a JSON object without a bundles or services key leaves the null
     * set by the constructor. getBundles and getServices can therefore return null rather than an
     * empty list.
     */
    @Expose
    @SerializedName("bundles")
    private RealmList<DashboardBundle> bundles;
    @Expose
    @SerializedName("services")
    private RealmList<Service> services;
    private String currentTime;

    public DashboardInfo() {
        // Only a Realm proxy subclass passes this check. It gets its object context here, before
        // the setters below reach its overridden accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Cleared through realmSet$ rather than by direct assignment, so a proxy's override
        // handles the write. On a plain instance both lists simply start as null.
        this.realmSet$bundles(null);
        this.realmSet$services(null);
    }

    /**
     * Each getter returns what the realmGet$ accessor yields: the stored row's value for a managed
     * proxy, the field itself for a plain instance.
     */
    public Double getBalance() {
        return this.realmGet$balance();
    }

    public Description getBalanceName() {
        return this.realmGet$balanceName();
    }

    public RealmList<DashboardBundle> getBundles() {
        return this.realmGet$bundles();
    }

    public Country getCountry() {
        return this.realmGet$country();
    }

    public String getCurrentTime() {
        return this.realmGet$currentTime();
    }

    public String getId() {
        return this.realmGet$id();
    }

    public Nps getNps() {
        return this.realmGet$nps();
    }

    public Roaming getRoaming() {
        return this.realmGet$roaming();
    }

    public SebMember getSebMember() {
        return this.realmGet$sebMember();
    }

    public SebOwner getSebOwner() {
        return this.realmGet$sebOwner();
    }

    public Description getSebOwnerUrl() {
        return this.realmGet$sebOwnerUrl();
    }

    public RealmList<Service> getServices() {
        return this.realmGet$services();
    }

    public State getState() {
        return this.realmGet$state();
    }

    public Status getStatus() {
        return this.realmGet$status();
    }

    public Double getTopUpAmount() {
        return this.realmGet$topUpAmount();
    }

    /**
     * Setters route through realmSet$ the same way. On a managed proxy they write to the store,
     * which Realm only allows inside a write transaction; on a plain instance they only change the
     * field.
     */
    public void setBalance(Double balance) {
        this.realmSet$balance(balance);
    }

    public void setBalanceName(Description balanceName) {
        this.realmSet$balanceName(balanceName);
    }

    public void setBundles(RealmList<DashboardBundle> bundles) {
        this.realmSet$bundles(bundles);
    }

    public void setCountry(Country country) {
        this.realmSet$country(country);
    }

    public void setCurrentTime(String currentTime) {
        this.realmSet$currentTime(currentTime);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setNps(Nps nps) {
        this.realmSet$nps(nps);
    }

    public void setRoaming(Roaming roaming) {
        this.realmSet$roaming(roaming);
    }

    public void setSebMember(SebMember sebMember) {
        this.realmSet$sebMember(sebMember);
    }

    public void setSebOwner(SebOwner sebOwner) {
        this.realmSet$sebOwner(sebOwner);
    }

    public void setSebOwnerUrl(Description sebOwnerUrl) {
        this.realmSet$sebOwnerUrl(sebOwnerUrl);
    }

    public void setServices(RealmList<Service> services) {
        this.realmSet$services(services);
    }

    public void setState(State state) {
        this.realmSet$state(state);
    }

    public void setStatus(Status status) {
        this.realmSet$status(status);
    }

    public void setTopUpAmount(Double topUpAmount) {
        this.realmSet$topUpAmount(topUpAmount);
    }

    /**
     * Base accessors behind the Realm interface, touching only this instance's fields; a proxy
     * subclass replaces them with reads from the stored row.
     */
    @Override
    public Double realmGet$balance() {
        return this.balance;
    }

    @Override
    public Description realmGet$balanceName() {
        return this.balanceName;
    }

    @Override
    public RealmList realmGet$bundles() {
        return this.bundles;
    }

    @Override
    public Country realmGet$country() {
        return this.country;
    }

    @Override
    public String realmGet$currentTime() {
        return this.currentTime;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Nps realmGet$nps() {
        return this.nps;
    }

    @Override
    public Roaming realmGet$roaming() {
        return this.roaming;
    }

    @Override
    public SebMember realmGet$sebMember() {
        return this.sebMember;
    }

    @Override
    public SebOwner realmGet$sebOwner() {
        return this.sebOwner;
    }

    @Override
    public Description realmGet$sebOwnerUrl() {
        return this.sebOwnerUrl;
    }

    @Override
    public RealmList realmGet$services() {
        return this.services;
    }

    @Override
    public State realmGet$state() {
        return this.state;
    }

    @Override
    public Status realmGet$status() {
        return this.status;
    }

    @Override
    public Double realmGet$topUpAmount() {
        return this.topUpAmount;
    }

    /**
     * Base mutators: plain assignments with no validation, so null and duplicate values are stored
     * exactly as given.
     */
    @Override
    public void realmSet$balance(Double value) {
        this.balance = value;
    }

    @Override
    public void realmSet$balanceName(Description value) {
        this.balanceName = value;
    }

    @Override
    public void realmSet$bundles(RealmList value) {
        this.bundles = value;
    }

    @Override
    public void realmSet$country(Country value) {
        this.country = value;
    }

    @Override
    public void realmSet$currentTime(String value) {
        this.currentTime = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$nps(Nps value) {
        this.nps = value;
    }

    @Override
    public void realmSet$roaming(Roaming value) {
        this.roaming = value;
    }

    @Override
    public void realmSet$sebMember(SebMember value) {
        this.sebMember = value;
    }

    @Override
    public void realmSet$sebOwner(SebOwner value) {
        this.sebOwner = value;
    }

    @Override
    public void realmSet$sebOwnerUrl(Description value) {
        this.sebOwnerUrl = value;
    }

    @Override
    public void realmSet$services(RealmList value) {
        this.services = value;
    }

    @Override
    public void realmSet$state(State value) {
        this.state = value;
    }

    @Override
    public void realmSet$status(Status value) {
        this.status = value;
    }

    @Override
    public void realmSet$topUpAmount(Double value) {
        this.topUpAmount = value;
    }
}
