/*
 * Represents one section of a usage breakdown, stored in Realm and filled by Gson: an id, name,
 * description, icon URL and a list of TransactionGroup objects. The groups are read through
 * getGroupedTransactions, which returns the transactionGroups field, so the Java accessor name
 * differs from both the field and the JSON key. All accessors delegate to realmGet$/realmSet$ so
 * that a managed Realm proxy can override them.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.DetailSectionRealmInterface;
public class DetailSection extends RealmObject implements DetailSectionRealmInterface {

    @PrimaryKey
    @SerializedName("sectionId")
    @Expose
    private String sectionId;
    @SerializedName("name")
    @Expose
    private String sectionName;
    /**
     * The JSON key here is capitalised "Description", unlike the lower-case keys of the other
     * fields. Gson matches keys exactly, so a payload sending "description" leaves this field
     * null.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("transactionGroups")
    @Expose
    private RealmList<TransactionGroup> transactionGroups;

    public DetailSection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The group list starts as null, not as an empty RealmList. Callers of
        // getGroupedTransactions must check for null when neither Gson nor setGroupedTransactions
        // has supplied a list.
        realmSet$transactionGroups(null);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmList<TransactionGroup> getGroupedTransactions() {
        return realmGet$transactionGroups();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getSectionId() {
        return realmGet$sectionId();
    }

    public String getSectionName() {
        return realmGet$sectionName();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setGroupedTransactions(RealmList<TransactionGroup> groupedTransactions) {
        realmSet$transactionGroups(groupedTransactions);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setSectionId(String sectionId) {
        realmSet$sectionId(sectionId);
    }

    public void setSectionName(String sectionName) {
        realmSet$sectionName(sectionName);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$sectionId() {
        return sectionId;
    }

    @Override
    public String realmGet$sectionName() {
        return sectionName;
    }

    /**
     * Returns the raw RealmList type to match the setter below. The typed getter hands it out as
     * RealmList<TransactionGroup> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$transactionGroups() {
        return transactionGroups;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$sectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public void realmSet$sectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void realmSet$transactionGroups(RealmList transactionGroups) {
        this.transactionGroups = transactionGroups;
    }
}
