/*
 * Declares the amount and unitOfMeasure getters and setters that VolumeRoundedRealmProxy
 * implements over its row.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface VolumeRoundedRealmInterface {
    public Integer realmGet$amount();
    public void realmSet$amount(Integer value);
    public Description realmGet$unitOfMeasure();
    public void realmSet$unitOfMeasure(Description value);
}
