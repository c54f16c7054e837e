/*
 * Declares a getter and setter pair for each of the eight persisted fields of a transaction entry:
 * numbers, text, and links to other model objects. The proxy class implements them against table
 * columns.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.Charge;
import com.solvarel.dmvno.model.detailing.Consumption;

public interface TransactionEntryRealmInterface {
    public Charge realmGet$charge();
    public void realmSet$charge(Charge value);
    /**
     * Boxed Double and Long let the getter return null when the column holds no value.
     */
    public Double realmGet$transactionEntryId();
    public void realmSet$transactionEntryId(Double value);
    public String realmGet$operator();
    public void realmSet$operator(String value);
    public Consumption realmGet$consumption();
    public void realmSet$consumption(Consumption value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public String realmGet$opponent();
    public void realmSet$opponent(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public Long realmGet$timestamp();
    public void realmSet$timestamp(Long value);
}
