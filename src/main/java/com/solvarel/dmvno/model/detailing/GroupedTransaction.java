/*
 * Groups transaction entries under one transaction history id, as parsed by Gson and stored in
 * Realm. Alongside the entries it holds a color string, a name, a Description, and totals for
 * funds and unit consumption. The entries are a RealmList, so on a managed object they are a live,
 * database-backed list of linked TransactionEntry objects. The history id is the primary key.
 * Every public accessor forwards to a realmGet$ or realmSet$ method, which a managed proxy
 * overrides.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.GroupedTransactionRealmInterface;
public class GroupedTransaction extends RealmObject implements GroupedTransactionRealmInterface {

    /**
     * Color is kept as an unparsed string, and nothing here checks its format.
     */
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("fundsConsumption")
    @Expose
    private FundsConsumption fundsConsumption;
    @SerializedName("name")
    @Expose
    private Description name;
    /**
     * A RealmList rather than java.util.List, because Realm persists to-many links as RealmList.
     * It is null when the JSON omits the key and nothing has set it.
     */
    @SerializedName("transactionEntries")
    @Expose
    private RealmList<TransactionEntry> transactionEntries;
    /**
     * Primary key, unique among stored GroupedTransaction objects. Realm uses it to find the
     * existing object on update.
     */
    @SerializedName("transactionHistoryId")
    @Expose
    @PrimaryKey
    private String transactionHistoryId;
    @SerializedName("unitConsumption")
    @Expose
    private UnitConsumption unitConsumption;

    public GroupedTransaction() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection and goes through the accessor, so a proxy handles this
        // write through its override rather than the bare field. On a plain instance it simply
        // leaves the field null.
        realmSet$transactionEntries(null);
    }

    public String getColor() {
        return realmGet$color();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public FundsConsumption getFundsConsumption() {
        return realmGet$fundsConsumption();
    }

    public Description getName() {
        return realmGet$name();
    }

    /**
     * Hands back the raw RealmList from realmGet$transactionEntries through an unchecked
     * conversion to RealmList<TransactionEntry>. The result may be null.
     */
    public RealmList<TransactionEntry> getTransactionEntries() {
        return realmGet$transactionEntries();
    }

    public String getTransactionHistoryId() {
        return realmGet$transactionHistoryId();
    }

    public UnitConsumption getUnitConsumption() {
        return realmGet$unitConsumption();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public void setFundsConsumption(FundsConsumption fundsConsumption) {
        realmSet$fundsConsumption(fundsConsumption);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setTransactionEntries(RealmList<TransactionEntry> transactionEntries) {
        realmSet$transactionEntries(transactionEntries);
    }

    public void setTransactionHistoryId(String transactionHistoryId) {
        realmSet$transactionHistoryId(transactionHistoryId);
    }

    public void setUnitConsumption(UnitConsumption unitConsumption) {
        realmSet$unitConsumption(unitConsumption);
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Description realmGet$description() {
        return description;
    }

    @Override
    public FundsConsumption realmGet$fundsConsumption() {
        return fundsConsumption;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$transactionEntries() {
        return transactionEntries;
    }

    @Override
    public String realmGet$transactionHistoryId() {
        return transactionHistoryId;
    }

    @Override
    public UnitConsumption realmGet$unitConsumption() {
        return unitConsumption;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$fundsConsumption(FundsConsumption fundsConsumption) {
        this.fundsConsumption = fundsConsumption;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$transactionEntries(RealmList transactionEntries) {
        this.transactionEntries = transactionEntries;
    }

    @Override
    public void realmSet$transactionHistoryId(String transactionHistoryId) {
        this.transactionHistoryId = transactionHistoryId;
    }

    @Override
    public void realmSet$unitConsumption(UnitConsumption unitConsumption) {
        this.unitConsumption = unitConsumption;
    }
}
