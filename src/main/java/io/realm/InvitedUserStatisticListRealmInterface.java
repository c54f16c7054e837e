package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Accessors implemented by InvitedUserStatisticListRealmProxy. bundleName is a link to a
 * Description object, not a string.
 */
public interface InvitedUserStatisticListRealmInterface {
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Double realmGet$bundleVolume();
    public void realmSet$bundleVolume(Double value);
    public Description realmGet$bundleName();
    public void realmSet$bundleName(Description value);
}
