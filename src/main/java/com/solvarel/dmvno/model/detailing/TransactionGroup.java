/*
 * Models one group of transactions within a DetailSection, stored in Realm. It carries identity
 * and display fields (id, name, description, icon URLs, colour), optional funds and traffic
 * consumption summaries, the list of TransactionEntry items and a local isBonuses flag. Every
 * field except isBonuses carries Gson annotations for its JSON key. All public accessors delegate
 * to realmGet$/realmSet$ so that a managed Realm proxy can take over field access. The constructor
 * fixes the starting state: no funds consumption, no entries list and isBonuses false.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TransactionGroupRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class TransactionGroup extends RealmObject implements TransactionGroupRealmInterface {

    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    /**
     * color is kept as the raw string from the JSON; nothing here parses or validates it.
     */
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("fundsConsumption")
    private FundsConsumption fundsConsumption;
    /**
     * Holds the TrafficConsumption with its per-day AmountPerDay points. Unlike fundsConsumption
     * it is not reset in the constructor, but as an object field it still starts as null.
     */
    @Expose
    @SerializedName("trafficConsumption")
    private TrafficConsumption trafficConsumption;
    @Expose
    @SerializedName("transactionEntries")
    private RealmList<TransactionEntry> transactionEntries;
    @Expose
    @SerializedName("transactionIconUrl")
    private String transactionIconUrl;

    private Boolean isBonuses;

    public TransactionGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both start as null rather than as an empty object or list. getFundsConsumption and
        // getTransactionEntries return null until Gson or a setter provides a value, so callers
        // must check before iterating entries.
        realmSet$fundsConsumption(null);
        realmSet$transactionEntries(null);
        // Because of this default, a freshly built group reports getBonuses() as false rather than
        // null.
        realmSet$isBonuses(false);
    }

    /**
     * The accessor names drop the "is" prefix: getBonuses and setBonuses read and write the
     * isBonuses field through realmGet$isBonuses and realmSet$isBonuses.
     */
    public Boolean getBonuses() {
        return realmGet$isBonuses();
    }

    public void setBonuses(Boolean isBonuses) {
        realmSet$isBonuses(isBonuses);
    }

    public String getColor() {
        return realmGet$color();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public FundsConsumption getFundsConsumption() {
        return realmGet$fundsConsumption();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getName() {
        return realmGet$name();
    }

    public TrafficConsumption getTrafficConsumption() {
        return realmGet$trafficConsumption();
    }

    public RealmList<TransactionEntry> getTransactionEntries() {
        return realmGet$transactionEntries();
    }

    public String getTransactionIconUrl() {
        return realmGet$transactionIconUrl();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setFundsConsumption(FundsConsumption fundsConsumption) {
        realmSet$fundsConsumption(fundsConsumption);
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setTrafficConsumption(TrafficConsumption trafficConsumption) {
        realmSet$trafficConsumption(trafficConsumption);
    }

    public void setTransactionEntries(RealmList<TransactionEntry> transactionEntries) {
        realmSet$transactionEntries(transactionEntries);
    }

    public void setTransactionIconUrl(String transactionIconUrl) {
        realmSet$transactionIconUrl(transactionIconUrl);
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public FundsConsumption realmGet$fundsConsumption() {
        return fundsConsumption;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public Boolean realmGet$isBonuses() {
        return isBonuses;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public TrafficConsumption realmGet$trafficConsumption() {
        return trafficConsumption;
    }

    /**
     * Returns a raw RealmList; getTransactionEntries hands it out as RealmList<TransactionEntry>
     * through an unchecked conversion, so the element type depends on what was stored.
     */
    @Override
    public RealmList realmGet$transactionEntries() {
        return transactionEntries;
    }

    @Override
    public String realmGet$transactionIconUrl() {
        return transactionIconUrl;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$fundsConsumption(FundsConsumption fundsConsumption) {
        this.fundsConsumption = fundsConsumption;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$isBonuses(Boolean isBonuses) {
        this.isBonuses = isBonuses;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$trafficConsumption(TrafficConsumption trafficConsumption) {
        this.trafficConsumption = trafficConsumption;
    }

    @Override
    public void realmSet$transactionEntries(RealmList transactionEntries) {
        this.transactionEntries = transactionEntries;
    }

    @Override
    public void realmSet$transactionIconUrl(String transactionIconUrl) {
        this.transactionIconUrl = transactionIconUrl;
    }
}
